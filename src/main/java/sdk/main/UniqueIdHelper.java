package sdk.main;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

public final class UniqueIdHelper {

    private UniqueIdHelper() {
    }

    /** A user has signed in: the session gets a new login id. */
    public static void onUniqueIdSet() {
        GameSdkConfig.setLoginId();
    }
}
