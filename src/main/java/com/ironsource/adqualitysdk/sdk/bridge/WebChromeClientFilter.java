/*
 * A ValueFilter that accepts an invocation only when its field's declared type is exactly
 * WebChromeClient.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;

final class WebChromeClientFilter implements ValueFilter {

    @Override
    public final boolean accept(Invocation invocation) {
        return WebChromeClient.class.equals(invocation.getField().getType());
    }
}
