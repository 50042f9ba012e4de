package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told when the event backend refuses the SDK (403).
 */
public interface ReadyListener {
    void onReady();
}
