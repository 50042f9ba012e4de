package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColony;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the AdColony SDK (built by AdColonyNetworkAdapter). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class BannerFormatType extends FunctionBridge {

    public BannerFormatType(String key) {
        super(key);
    }

    @Override
    public final String computeName() {
        return null;
    }

    @Override
    final Class resolveClass(String name) {
        if (AdColony.class.getSimpleName().equals(name) || AdColony.class.getName().equals(name)) {
            return AdColony.class;
        }
        return null;
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        return new HashMap<>();
    }
}
