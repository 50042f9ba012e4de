package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.BidMachine;

/**
 * Bridge to the BidMachine SDK (built by StringDecoderA). No file of this copy shows its functions or how it
 * reads the SDK's version, so it offers the SDK class and no functions.
 */
public final class BidMachineAdBridge extends SdkClassBridge {

    public BidMachineAdBridge(String key) {
        super(key, BidMachine.class);
    }
}
