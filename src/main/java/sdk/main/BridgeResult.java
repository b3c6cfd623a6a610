/*
 * Holds one bridge reply as code, message and data, and turns it into the JSON object a page
 * reads.
 */
package sdk.main;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a bridge method gives back; the bridge hands it to the page as one JSON object.
 */
public class BridgeResult {

    public static final int CODE_SUCCESS = 1;
    public static final int CODE_FAILURE = 0;

    /**
     * A ready success reply with no message or data; it is also the receiver on which new results
     * are built, since success and failure ignore its fields.
     */
    public static final BridgeResult DEFAULT = new BridgeResult(CODE_SUCCESS, null, null);

    private final int code;
    private final String message;
    private final JSONObject data;

    private BridgeResult(int code, String message, JSONObject data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public BridgeResult success(JSONObject data, String msg) {
        return new BridgeResult(CODE_SUCCESS, msg, data);
    }

    public BridgeResult failure(String msg, JSONObject data) {
        return new BridgeResult(CODE_FAILURE, msg, data);
    }

    /**
     * Null data becomes {} and a null message drops its key, as JSONObject.put removes a key on
     * null: DEFAULT gives {"code":1,"data":{}}.
     */
    public JSONObject toJSONObject() throws JSONException {
        return new JSONObject()
                .put("code", code)
                .put("message", message)
                .put("data", data == null ? new JSONObject() : data);
    }
}
