/*
 * Stand-in for the AgentWeb library, which is not served: only what WebViewSettingsHelper uses.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
