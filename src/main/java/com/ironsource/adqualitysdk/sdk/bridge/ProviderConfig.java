package com.ironsource.adqualitysdk.sdk.bridge;

import tv.superawesome.sdk.publisher.AwesomeAds;

/**
 * Bridge to the SuperAwesome SDK (built by AwesomeAdsSource). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class ProviderConfig extends SdkClassBridge {

    public ProviderConfig(String key) {
        super(key, AwesomeAds.class);
    }
}
