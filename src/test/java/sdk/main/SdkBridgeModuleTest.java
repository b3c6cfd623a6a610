/*
 * Tests the bridge module's replies as a page sees them: getAppInfo's common params and where its
 * channel comes from, the host check that gates it, event logging, experiment values and security
 * headers. Each test starts from a fresh Activity and config and clears the user, because
 * SdkCoreData and UserManager are singletons that would carry state between tests.
 */
package sdk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkBridgeModuleTest {

    /**
     * Its host is trusted by the module's privilege check; the tests below show subdomains pass
     * and lookalike hosts fail.
     */
    private static final String PAGE = "https://sdk-server.example/h5/index.html";

    private final SdkBridgeModule module = new SdkBridgeModule();
    private Activity activity;
    private SdkConfig config;

    @Before
    public void startSdk() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device_1");
        config = new SdkConfig();
        config.appId = 2293;
        config.channel = "google_play";
        config.setChannelOp("op");
        SdkCoreData.getInstance().init(activity, config);
        // Clears any user a previous test set on the shared UserManager.
        UserManager.INSTANCE.setUserInfo(null);
    }

    /**
     * Returns the whole reply, with code, message and data, for one call from a page at url.
     */
    private JSONObject appInfo(Activity activity, String url) throws Exception {
        return module.getAppInfo(new BridgeCall(activity, url)).toJSONObject();
    }

    @Test
    public void getAppInfoGivesTrustedPageTheCommonParams() throws Exception {
        GameSdkConfig.setUniqueId("open_1");
        UserManager.INSTANCE.setUserInfo(new UserInfo(1001L, 2));

        JSONObject result = appInfo(activity, PAGE);

        assertEquals(1, result.getInt("code"));
        JSONObject data = result.getJSONObject("data");
        // These values depend on the device or build, so only their presence is checked.
        for (String key : new String[] {"os_version", "sdk_language", "app_region", "device_type", "platform",
                "req_id", "language", "device_platform", "access_token", "status_bar_height"}) {
            assertTrue(key, data.has(key));
        }
        assertEquals("google_play", data.getString("channel"));
        assertEquals("open_1", data.getString("open_id"));
        assertEquals("open_1", data.getString("openudid"));
        assertEquals(data.getString("install_id"), data.getString("iid"));
        // The install id is the same on a second call, since DeviceInfo saves it on first use.
        assertEquals(data.getString("install_id"), appInfo(activity, PAGE).getJSONObject("data").getString("install_id"));
        assertEquals("device_1", data.getString("device_id"));
        assertEquals(GameSdkConfig.GLOBAL_SDK_VERSION, data.getString("gsdk_version"));
        assertEquals("op", data.getString("channel_op"));
        assertEquals(2293, data.getInt("aid"));
        // userid_b and user_type come from the UserInfo set on UserManager above.
        assertEquals(1001L, data.getLong("userid_b"));
        assertEquals(2, data.getInt("user_type"));
        assertFalse(data.getBoolean("is_concave_screen"));
    }

    @Test
    public void getAppInfoNeedsTrustedPageAndActivity() throws Exception {
        // A subdomain passes, since the check also accepts a host ending in a dot plus the trusted
        // host.
        assertEquals(1, appInfo(activity, "https://h5.sdk-server.example/a").getInt("code"));
        // evil-sdk-server.example fails for lack of the dot before the trusted name, the .evil.com
        // host ends elsewhere, and a null URL has no host.
        for (String url : new String[] {"https://other.example/", "https://evil-sdk-server.example/",
                "https://sdk-server.example.evil.com/", null}) {
            JSONObject result = appInfo(activity, url);
            assertEquals(String.valueOf(url), 0, result.getInt("code"));
            assertEquals("noPrivilege", result.getString("message"));
        }
        // With a trusted page but no Activity, the reply carries this error message.
        assertEquals("get app info error", appInfo(null, PAGE).getString("message"));
    }

    @Test
    public void channelFallsBackFromLaunchLinkToConfig() throws Exception {
        // The channel query of the link that launched the Activity wins over the config.
        Activity launched = Robolectric.buildActivity(Activity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("game://open?channel=pango"))).setup().get();
        assertEquals("pango", appInfo(launched, PAGE).getJSONObject("data").getString("channel"));

        // Without such a link, channel_data is read before channel.
        config.channel_data = "data_channel";
        assertEquals("data_channel", appInfo(activity, PAGE).getJSONObject("data").getString("channel"));

        // With no config at all, the channel falls back to bsdk and aid is left out.
        SdkCoreData.getInstance().init(activity, null);
        JSONObject data = appInfo(activity, PAGE).getJSONObject("data");
        assertEquals("bsdk", data.getString("channel"));
        assertFalse(data.has("aid"));
    }

    @Test
    public void sendLogV3LogsEventForActivity() throws Exception {
        JSONObject event = new JSONObject().put("event", "level_up").put("params", "{\"level\":3}");

        JSONObject result = module.sendLogV3(new BridgeCall(activity, PAGE), event).toJSONObject();

        // The logging outcome is read from data's own code: 1 here, 0 for the null Activity below.
        assertEquals(1, result.getJSONObject("data").getInt("code"));
        String logged = ShadowLog.getLogsForTag(AppLogNewUtils.TAG).get(0).msg;
        // The logged line carries the event name and the level field from params.
        assertTrue(logged, logged.contains("level_up") && logged.contains("\"level\":3"));
        assertEquals(0, module.sendLogV3(new BridgeCall(null, PAGE), event).toJSONObject()
                .getJSONObject("data").getInt("code"));
    }

    @Test
    public void experimentsGiveRegisteredDefault() throws Exception {
        module.registerExperiments("new_shop", "shop_team", "shop colour", "blue");
        // A non-string default, here 3, reads back below as an empty result.
        module.registerExperiments("new_bag", "shop_team", "bag size", 3);

        assertEquals("blue", module.getExperimentValue("new_shop", null).toJSONObject()
                .getJSONObject("data").getString("result"));
        assertEquals("", module.getExperimentValue("new_bag", null).toJSONObject()
                .getJSONObject("data").getString("result"));
        // A key never registered leaves result out of data.
        assertFalse(module.getExperimentValue("never_registered", null).toJSONObject()
                .getJSONObject("data").has("result"));
    }

    @Test
    public void trackHeaderGivesSecureHeaders() throws Exception {
        // The headers come as JSON text in data's own data field, so they are parsed again here.
        JSONObject headers = new JSONObject(module.trackHeader().toJSONObject().getJSONObject("data").getString("data"));

        assertEquals("device_1", headers.getString("x-device-id"));
        assertTrue(headers.has("x-timestamp"));
    }
}
