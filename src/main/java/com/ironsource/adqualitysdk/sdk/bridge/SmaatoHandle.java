package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.SmaatoSdk;

/**
 * Bridge to the Smaato SDK (built by SmaatoProbe). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class SmaatoHandle extends SdkClassBridge {

    public SmaatoHandle(String key) {
        super(key, SmaatoSdk.class);
    }
}
