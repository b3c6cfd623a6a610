/*
 * Gives the SDK's device ids: an install id kept in SharedPreferences and the system ANDROID_ID,
 * both read through the context given to SdkCoreData.init, which must run first.
 */
package sdk.main;

import android.content.Context;
import android.provider.Settings;

import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import java.util.UUID;

public final class DeviceInfo {

    private static final String KEY_INSTALL_ID = "install_id";

    private DeviceInfo() {
    }

    /** Made on first use and kept, so it lasts for the install. */
    public static String getInstallId() {
        Context context = SdkCoreData.getInstance().getAppContext();
        // An empty string stands for no id yet, so the first call makes a random UUID and saves
        // it, and later calls read that one back.
        String installId = SpHelper.get(KEY_INSTALL_ID, context, "");
        if (installId.isEmpty()) {
            installId = UUID.randomUUID().toString();
            SpHelper.save(KEY_INSTALL_ID, installId, context);
        }
        return installId;
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(SdkCoreData.getInstance().getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
