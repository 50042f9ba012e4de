package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.YASAds;

/**
 * DetectorRegistry's provider for the Yahoo Ads SDK: its class is YASAds, its bridge YasFunctionBridge.
 */
public final class LastSource extends KnownNetworkProvider {

    @Override
    public final Class getClassRef() {
        return YASAds.class;
    }

    @Override
    public final FunctionBridge getValue() {
        return new YasFunctionBridge("");
    }
}
