package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;

/**
 * Bridge to the HyprMX SDK (built by PlacementProvider). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class NamedAdFormat extends SdkClassBridge {

    public NamedAdFormat(String key) {
        super(key, PlacementType.class);
    }
}
