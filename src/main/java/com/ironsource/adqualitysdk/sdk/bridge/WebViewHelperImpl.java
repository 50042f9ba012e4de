/*
 * AdState variant whose wrapWebView returns Util.wrapView applied to the given WebView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

final class WebViewHelperImpl extends AdState {
    @Override
    final Object wrapWebView(WebView webView) {
        return Util.wrapView(webView);
    }
}
