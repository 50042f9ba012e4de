package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told by ConnectivityReceiver when the device gets a connection.
 */
public interface ConnectivityListener {
    void reportState();
}
