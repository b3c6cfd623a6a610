/*
 * Checks that the SDK's WebView settings turn on JavaScript, text autosizing, wide viewport and
 * overview mode, and append the SDK tag to the user agent.
 */
package sdk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewSettingsHelperTest {

    @Test
    public void toSettingAppliesSdkSettings() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // Read before the settings are applied, since the expected agent is this default plus a
        // space and the SDK tag.
        String userAgent = webView.getSettings().getUserAgentString();

        WebViewSettingsHelper.createAgentWebSettings().toSetting(webView);

        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertEquals(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING, settings.getLayoutAlgorithm());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getLoadWithOverviewMode());
        assertEquals(userAgent + " BDGameSDK/2.8.0-alpha22", settings.getUserAgentString());
    }
}
