/*
 * Declares a single source of a WebViewClient for callers to obtain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

public interface WebViewClientProvider {
	WebViewClient getWebViewClient();
}
