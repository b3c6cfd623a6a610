package sdk.main;

import android.app.Activity;

/**
 * One call from a page: the Activity that shows it and the page's URL.
 */
public class BridgeCall {

    private final Activity activity;
    private final String url;

    public BridgeCall(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getUrl() {
        return url;
    }
}
