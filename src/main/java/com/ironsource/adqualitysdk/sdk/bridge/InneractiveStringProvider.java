package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

/**
 * DetectorRegistry's provider for the Fyber Marketplace (Inneractive) SDK: its class is InneractiveAdManager, its bridge InneractiveAdapter.
 */
public final class InneractiveStringProvider extends KnownNetworkProvider {

    @Override
    public final Class getClassRef() {
        return InneractiveAdManager.class;
    }

    @Override
    public final FunctionBridge getValue() {
        return new InneractiveAdapter("");
    }
}
