package com.ironsource.adqualitysdk.sdk.bridge;

import android.annotation.SuppressLint;
import android.webkit.WebView;

/**
 * A named JavaScript interface on a WebView: start() adds it, stop() removes it.
 */
public final class WebViewSession {
    private final WebView webView;
    private final String name;
    private final boolean flag;

    private WebViewSession(WebView webView, String name, boolean flag) {
        this.webView = webView;
        this.name = name;
        this.flag = flag;
    }

    // Creates a session: {WebView, name, Boolean}.
    static Object dispatch(Object[] args, int first, int second, int seed) {
        return new WebViewSession((WebView) args[0], (String) args[1], (Boolean) args[2]);
    }

    @SuppressLint("JavascriptInterface")
    public final void start() {
        this.webView.addJavascriptInterface(this, this.name);
    }

    public final void stop() {
        this.webView.removeJavascriptInterface(this.name);
    }
}
