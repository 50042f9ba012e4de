package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * DetectorRegistry's provider for the network under its getLayoutListingToken token.
 * No file of this copy names this network's SDK class or bridge, and its strings (the SDK class name
 * among them) are decoded ones, blanked in this copy: its class name does not load, so
 * DetectorRegistry reports the network absent, and it builds no bridge.
 */
public final class ExtraSource implements StringProvider {

    @Override
    public final String getName() {
        return "";
    }

    @Override
    public final Class getClassRef() throws ClassNotFoundException {
        return Class.forName(getName());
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
        return null;
    }
}
