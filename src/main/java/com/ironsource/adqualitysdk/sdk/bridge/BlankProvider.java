package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What DetectorRegistry's providers of the networks that no file of this copy describes have in common:
 * their strings (the SDK class name among them) are decoded ones, blanked in this copy, so the class name
 * does not load, the network is reported absent, and no bridge is built.
 */
class BlankProvider implements StringProvider {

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
    public FunctionBridge getValue() {
        return null;
    }
}
