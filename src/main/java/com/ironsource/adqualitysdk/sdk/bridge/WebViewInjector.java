package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reads a WebView's clients and runs scripts in it.
 */
final class WebViewInjector {

    private WebViewInjector() {
    }

    static WebViewClient interceptClient(WebView webView) {
        return webView.getWebViewClient();
    }

    static WebChromeClient interceptChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    static void loadScript(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
