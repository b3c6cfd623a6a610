/*
 * Stand-in for the analytics SDK, which is not served and whose server can't be had: each event is
 * written to the Android log as one line, where it can be read back.
 */
package com.ss.android.common.lib;

import android.util.Log;

import org.json.JSONObject;

public final class AppLogNewUtils {

    public static final String TAG = "AppLogNewUtils";

    private AppLogNewUtils() {
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, "onEventV3 " + event + " " + params);
    }
}
