package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.SmaatoSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the Smaato SDK (built by SmaatoProbe). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class SmaatoHandle extends FunctionBridge {

    public SmaatoHandle(String key) {
        super(key);
    }

    @Override
    public final String computeName() {
        return null;
    }

    @Override
    final Class resolveClass(String name) {
        if (SmaatoSdk.class.getSimpleName().equals(name) || SmaatoSdk.class.getName().equals(name)) {
            return SmaatoSdk.class;
        }
        return null;
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        return new HashMap<>();
    }
}
