package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.sdk.InMobiSdk;

/**
 * Bridge to the InMobi SDK (built by InMobiProvider). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class InMobiAdapter extends SdkClassBridge {

    public InMobiAdapter(String key) {
        super(key, InMobiSdk.class);
    }
}
