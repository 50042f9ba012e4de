package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColony;

/**
 * Bridge to the AdColony SDK (built by AdColonyNetworkAdapter). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class BannerFormatType extends SdkClassBridge {

    public BannerFormatType(String key) {
        super(key, AdColony.class);
    }
}
