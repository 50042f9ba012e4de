package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the InMobi SDK (built by InMobiProvider). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class InMobiAdapter extends FunctionBridge {

    public InMobiAdapter(String key) {
        super(key);
    }

    @Override
    public final String computeName() {
        return null;
    }

    @Override
    final Class resolveClass(String name) {
        if (InMobiSdk.class.getSimpleName().equals(name) || InMobiSdk.class.getName().equals(name)) {
            return InMobiSdk.class;
        }
        return null;
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        return new HashMap<>();
    }
}
