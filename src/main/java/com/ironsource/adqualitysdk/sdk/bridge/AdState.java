package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * Base of WebViewHelperImpl: wraps a WebView for the SDK.
 */
abstract class AdState {
    abstract Object wrapWebView(WebView webView);
}
