/*
 * Stores string values by key in the private gsdk_sp preferences file; every call fetches the file
 * from the given context.
 */
package sdk.main;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's values kept across starts, in one SharedPreferences file.
 */
public final class SpHelper {

    private static final String SP_NAME = "gsdk_sp";

    private SpHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void save(String key, String value, Context context) {
        // apply writes to disk in the background but updates memory at once, so a get right after
        // save sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String get(String key, Context context, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }
}
