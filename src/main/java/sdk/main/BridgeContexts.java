package sdk.main;

import android.net.Uri;

import com.bytedance.ttgame.core.BuildConfig;

public final class BridgeContexts {

    /** Trusts the pages of the SDK's own server. */
    public static final BridgeContext DEFAULT = new BridgeContext(Uri.parse(BuildConfig.SERVER_URL).getHost());

    private BridgeContexts() {
    }
}
