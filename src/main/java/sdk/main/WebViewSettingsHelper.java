/*
 * Builds an AgentWeb settings object that first applies the library defaults, then adjusts
 * rendering and layout for the running Android version and tags the user agent with the SDK
 * version. createAgentWebSettings returns the object; its toSetting method configures a WebView
 * and calls appendSdkUserAgent, which chooses the version string by flavor.
 */
package sdk.main;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.ttgame.framework.module.util.FlavorUtilKt;
import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

/**
 * WebView 设置辅助类
 */
public class WebViewSettingsHelper {

    public static IAgentWebSettings createAgentWebSettings() {
        return new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {

            }

            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                // The library defaults run first so the changes below override them.
                super.toSetting(webView);
                WebSettings settings = getWebSettings();

                // API 19 只使用软件渲染
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }

                // On KitKat and later, text is autosized; older versions keep the normal layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                } else {
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                }

                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                // The agent is read and then rewritten, so each call appends another suffix:
                // calling toSetting twice on one view gives two BDGameSDK tags.
                settings.setUserAgentString(appendSdkUserAgent(settings.getUserAgentString()));

                return this;
            }
        };
    }

    /**
     * Appends the SDK version of the build's flavor. A null ua throws.
     */
    private static String appendSdkUserAgent(String ua) {
        StringBuilder builder = new StringBuilder(ua);
        builder.append(" BDGameSDK/");
        // The CN flavor reports SDK_VERSION; every other flavor reports GLOBAL_SDK_VERSION.
        if (FlavorUtilKt.isCnFlavor()) {
            builder.append(GameSdkConfig.SDK_VERSION);
        } else {
            builder.append(GameSdkConfig.GLOBAL_SDK_VERSION);
        }
        return builder.toString();
    }
}
