package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the HyprMX SDK (built by PlacementProvider). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class NamedAdFormat extends FunctionBridge {

    public NamedAdFormat(String key) {
        super(key);
    }

    @Override
    public final String computeName() {
        return null;
    }

    @Override
    final Class resolveClass(String name) {
        if (PlacementType.class.getSimpleName().equals(name) || PlacementType.class.getName().equals(name)) {
            return PlacementType.class;
        }
        return null;
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        return new HashMap<>();
    }
}
