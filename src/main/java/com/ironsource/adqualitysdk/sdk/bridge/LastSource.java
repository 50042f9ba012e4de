package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.YASAds;

/**
 * DetectorRegistry's provider for the Yahoo Ads SDK: its class is YASAds, its bridge YasFunctionBridge.
 * The provider's other strings (description, pair, the bridge's network key) are decoded ones in
 * the other providers and are not in this copy; they stay blank here.
 */
public final class LastSource implements StringProvider {

    @Override
    public final String getName() {
        return getClassRef().getName();
    }

    @Override
    public final Class getClassRef() {
        return YASAds.class;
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
        return new YasFunctionBridge("");
    }
}
