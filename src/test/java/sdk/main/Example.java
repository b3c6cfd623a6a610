/*
 * Runs the SDK flow end to end in one test: device values and config first, then user state
 * through GameSdkConfig and UserManager, then the bridge module's calls from a trusted and an
 * untrusted page, and last the WebView settings. The order matters, since later calls read what
 * the earlier steps stored in the singletons and preferences.
 */
package sdk.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game app's part, under Robolectric: starts the SDK, signs a user in, calls each bridge method
 * for a page and sets up a WebView, printing every result. Run: mvn test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // What the device and the game's manifest give, which Robolectric's device leaves unset.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Gives the package a versionName so a version lookup through the package manager returns
        // a value.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "1.4.0";

        // The game starts the SDK once.
        SdkConfig config = new SdkConfig();
        config.appId = 2293;
        config.channel = "google_play";
        config.setChannelOp("bsdk");
        // Must come before any SDK call, since DeviceInfo and SpHelper read the application
        // context kept here.
        SdkCoreData.getInstance().init(activity, config);

        // The sign-in flow (not part of this library) hands over the user.
        System.out.println("setUniqueId(\"open_1001\"): " + GameSdkConfig.setUniqueId("open_1001")
                + ", login id " + GameSdkConfig.getLoginId());
        GameSdkConfig.setAccessToken("token_abc");
        GameSdkConfig.setAdid("adid_42");
        // UserManager is a shared singleton, so the user set here stays for the rest of the run.
        UserManager.INSTANCE.setUserInfo(new UserInfo(1001L, 1));
        System.out.println("unique id " + GameSdkConfig.getUniqueId() + ", last " + GameSdkConfig.getsUniqueIdLast()
                + ", adid " + GameSdkConfig.getAdid() + ", access token " + GameSdkConfig.getAccessToken());

        SdkBridgeModule module = new SdkBridgeModule();
        // This host passes the bridge's privilege check, while other.example below gets a
        // noPrivilege failure.
        BridgeCall page = new BridgeCall(activity, "https://sdk-server.example/h5/shop.html");
        System.out.println("getAppInfo: " + module.getAppInfo(page).toJSONObject());
        System.out.println("getAppInfo, other site: "
                + module.getAppInfo(new BridgeCall(activity, "https://other.example/")).toJSONObject());

        // params is JSON text inside a string, not a nested object.
        JSONObject event = new JSONObject().put("event", "level_up").put("params", "{\"level\":3}");
        System.out.println("sendLogV3: " + module.sendLogV3(page, event).toJSONObject());
        // The analytics call writes each event as one log line under AppLogNewUtils.TAG, which
        // ShadowLog keeps for reading here.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AppLogNewUtils.TAG)) {
            System.out.println("analytics log: " + item.msg);
        }

        System.out.println("registerExperiments: "
                + module.registerExperiments("new_shop", "shop_team", "new shop colour", "blue").toJSONObject());
        // Gives back the default registered just above, blue.
        System.out.println("getExperimentValue: " + module.getExperimentValue("new_shop", null).toJSONObject());

        // Its data holds the security headers as JSON text.
        System.out.println("trackHeader: " + module.trackHeader().toJSONObject());

        WebView webView = new WebView(activity);
        // Applies the SDK's WebView settings, including JavaScript and the user agent suffix
        // printed below.
        WebViewSettingsHelper.createAgentWebSettings().toSetting(webView);
        WebSettings settings = webView.getSettings();
        System.out.println("WebView settings: javaScript " + settings.getJavaScriptEnabled()
                + ", layout " + settings.getLayoutAlgorithm() + ", wide viewport " + settings.getUseWideViewPort()
                + ", overview mode " + settings.getLoadWithOverviewMode() + ", user agent " + settings.getUserAgentString());
    }
}
