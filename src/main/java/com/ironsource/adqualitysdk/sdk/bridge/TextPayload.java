package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

/**
 * Bridge to the Chartboost SDK (built by ObfuscatedStringDecoder). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class TextPayload extends SdkClassBridge {

    public TextPayload(String key) {
        super(key, Chartboost.class);
    }
}
