package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinSdk;

/**
 * Bridge to the AppLovin SDK (built by AppLovinStringDecoder). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class BytePayload extends SdkClassBridge {

    public BytePayload(String key) {
        super(key, AppLovinSdk.class);
    }
}
