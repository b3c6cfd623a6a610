/*
 * Reads the app's own versionName from the package manager; the lookup's NameNotFoundException
 * goes to the caller, not caught here.
 */
package sdk.main;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppVersionUtil {

    private AppVersionUtil() {
    }

    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
