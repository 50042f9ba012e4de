package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * A bridge of which no file of this copy shows the functions or how it reads the SDK's version: it offers
 * the SDK's classes, by simple or full name, and no functions.
 */
class SdkClassBridge extends FunctionBridge {
    private final Class[] sdkClasses;

    SdkClassBridge(String key, Class... sdkClasses) {
        super(key);
        this.sdkClasses = sdkClasses;
    }

    /** The SDK's version is read by a call this copy does not show. */
    @Override
    public String computeName() {
        return null;
    }

    @Override
    final Class resolveClass(String name) {
        for (Class type : sdkClasses) {
            if (type.getSimpleName().equals(name) || type.getName().equals(name)) {
                return type;
            }
        }
        return null;
    }

    @Override
    Map<String, Handler2> createFunctions() {
        return new HashMap<>();
    }
}
