package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.Presage;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the Ogury (Presage) SDK (built by PresageProbe). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class PresageHandle extends FunctionBridge {

    public PresageHandle(String key) {
        super(key);
    }

    @Override
    public final String computeName() {
        return null;
    }

    @Override
    final Class resolveClass(String name) {
        if (Presage.class.getSimpleName().equals(name) || Presage.class.getName().equals(name)) {
            return Presage.class;
        }
        return null;
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        return new HashMap<>();
    }
}
