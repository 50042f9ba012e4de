package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the Chartboost SDK (built by ObfuscatedStringDecoder). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class TextPayload extends FunctionBridge {

    public TextPayload(String key) {
        super(key);
    }

    @Override
    public final String computeName() {
        return null;
    }

    @Override
    final Class resolveClass(String name) {
        if (Chartboost.class.getSimpleName().equals(name) || Chartboost.class.getName().equals(name)) {
            return Chartboost.class;
        }
        return null;
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        return new HashMap<>();
    }
}
