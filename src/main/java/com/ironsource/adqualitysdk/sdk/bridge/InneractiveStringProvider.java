package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

/**
 * DetectorRegistry's provider for the Fyber Marketplace (Inneractive) SDK: its class is InneractiveAdManager, its bridge InneractiveAdapter.
 * The provider's other strings (description, pair, the bridge's network key) are decoded ones in
 * the other providers and are not in this copy; they stay blank here.
 */
public final class InneractiveStringProvider implements StringProvider {

    @Override
    public final String getName() {
        return getClassRef().getName();
    }

    @Override
    public final Class getClassRef() {
        return InneractiveAdManager.class;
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
        return new InneractiveAdapter("");
    }
}
