package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.Presage;

/**
 * Bridge to the Ogury (Presage) SDK (built by PresageProbe). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class PresageHandle extends SdkClassBridge {

    public PresageHandle(String key) {
        super(key, Presage.class);
    }
}
