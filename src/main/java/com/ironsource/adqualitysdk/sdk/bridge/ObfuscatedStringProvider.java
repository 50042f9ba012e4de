package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.VASAds;

/**
 * DetectorRegistry's provider for the Verizon Ads SDK: its class is VASAds, its bridge VerizonClassLookup.
 */
public final class ObfuscatedStringProvider extends KnownNetworkProvider {

    @Override
    public final Class getClassRef() {
        return VASAds.class;
    }

    @Override
    public final FunctionBridge getValue() {
        return new VerizonClassLookup("");
    }
}
