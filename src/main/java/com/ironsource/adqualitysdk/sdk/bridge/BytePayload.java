package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the AppLovin SDK (built by AppLovinStringDecoder). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class BytePayload extends FunctionBridge {

    public BytePayload(String key) {
        super(key);
    }

    @Override
    public final String computeName() {
        return null;
    }

    @Override
    final Class resolveClass(String name) {
        if (AppLovinSdk.class.getSimpleName().equals(name) || AppLovinSdk.class.getName().equals(name)) {
            return AppLovinSdk.class;
        }
        return null;
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        return new HashMap<>();
    }
}
