package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.VASAds;

/**
 * DetectorRegistry's provider for the Verizon Ads SDK: its class is VASAds, its bridge VerizonClassLookup.
 * The provider's other strings (description, pair, the bridge's network key) are decoded ones in
 * the other providers and are not in this copy; they stay blank here.
 */
public final class ObfuscatedStringProvider implements StringProvider {

    @Override
    public final String getName() {
        return getClassRef().getName();
    }

    @Override
    public final Class getClassRef() {
        return VASAds.class;
    }

    @Override
    public final Keys.NamePair getPair() {
        return new Keys.NamePair("", "");
    }

    @Override
    public final String getDescription() {
        return "";
    }

    @Override
    public final FunctionBridge getValue() {
        return new VerizonClassLookup("");
    }
}
