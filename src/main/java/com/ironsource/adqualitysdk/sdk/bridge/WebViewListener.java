package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * WebView event listener
 */
public interface WebViewListener {

    /**
     * Page finished
     * @param webview WebView
     */
    void onPageFinished(WebView webview);

    /**
     * Flag changed on a web-view
     * @param webview WebView
     * @param flag Name of the flag
     * @param data Flag value
     */
    void onFlagChanged(WebView webview, String flag, boolean data);

    /**
     * Message from a web-view
     * @param webview WebView
     * @param message Message
     */
    void onMessage(WebView webview, String message);

    /**
     * Load error of a web-view
     * @param webview WebView
     * @param code Error code
     * @param errMsg Error message
     */
    void onLoadError(WebView webview, String code, String errMsg);
}
