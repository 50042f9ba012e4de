package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What DetectorRegistry's providers of the networks whose SDK class and bridge the code names have in
 * common: the name is the SDK class's own. The provider's other strings (description, pair, the bridge's
 * network key) are decoded ones in the other providers and are not in this copy; they stay blank here.
 */
abstract class KnownNetworkProvider implements StringProvider {

    @Override
    public final String getName() {
        return getClassRef().getName();
    }

    @Override
    public abstract Class getClassRef();

    @Override
    public final Keys.NamePair getPair() {
        return new Keys.NamePair("", "");
    }

    @Override
    public final String getDescription() {
        return "";
    }
}
