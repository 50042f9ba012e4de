package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Receives the value a ClickTracker look-up resolved to.
 */
public interface Callback {
    void onResponse(String value);
}
