/*
 * Screen measurements for an Activity's layout: the status bar height from the framework's
 * dimension resource, and whether the window reports a display cutout.
 */
package sdk.main;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.WindowInsets;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** The framework's status_bar_height, in pixels. */
    public static float getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, so the height falls back to 0.
        return id > 0 ? resources.getDimension(id) : 0;
    }

    /** True when the Activity's window reports a display cutout (API 28 and up). */
    public static boolean isConcaveScreen(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return false;
        }
        // Root window insets are null until the decor view is attached, which also gives false.
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
