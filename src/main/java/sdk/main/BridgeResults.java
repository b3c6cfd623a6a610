package sdk.main;

import org.json.JSONObject;

public final class BridgeResults {

    private BridgeResults() {
    }

    public static BridgeResult success(JSONObject data) {
        return BridgeResult.DEFAULT.success(data, "success");
    }

    /** A failure whose message is an error code that the page checks, such as "noPrivilege". */
    public static BridgeResult errorCode(String code) {
        return BridgeResult.DEFAULT.failure(code, null);
    }

    public static BridgeResult errorMessage(String message) {
        return BridgeResult.DEFAULT.failure(message, null);
    }
}
