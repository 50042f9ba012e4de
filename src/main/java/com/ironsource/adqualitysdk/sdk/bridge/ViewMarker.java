package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Marker interface.
 */
public interface ViewMarker {
}
