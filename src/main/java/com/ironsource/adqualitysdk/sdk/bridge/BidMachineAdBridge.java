package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.BidMachine;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the BidMachine SDK (built by StringDecoderA). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class BidMachineAdBridge extends FunctionBridge {

    public BidMachineAdBridge(String key) {
        super(key);
    }

    @Override
    public final String computeName() {
        return null;
    }

    @Override
    final Class resolveClass(String name) {
        if (BidMachine.class.getSimpleName().equals(name) || BidMachine.class.getName().equals(name)) {
            return BidMachine.class;
        }
        return null;
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        return new HashMap<>();
    }
}
