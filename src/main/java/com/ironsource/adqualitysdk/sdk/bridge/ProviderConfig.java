package com.ironsource.adqualitysdk.sdk.bridge;

import tv.superawesome.sdk.publisher.AwesomeAds;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the SuperAwesome SDK (built by AwesomeAdsSource). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class ProviderConfig extends FunctionBridge {

    public ProviderConfig(String key) {
        super(key);
    }

    @Override
    public final String computeName() {
        return null;
    }

    @Override
    final Class resolveClass(String name) {
        if (AwesomeAds.class.getSimpleName().equals(name) || AwesomeAds.class.getName().equals(name)) {
            return AwesomeAds.class;
        }
        return null;
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        return new HashMap<>();
    }
}
