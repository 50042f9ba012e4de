package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The provider DetectorRegistry.createDefaultCheck() hands out for ad units of no listed network: it
 * names no SDK class and builds ReflectiveNameResolver, the bridge that needs no SDK (no classes, no
 * functions, always active). Its strings are decoded ones in the other providers, blanked in this copy.
 */
final class DefaultCheck extends BlankProvider {

    @Override
    public final FunctionBridge getValue() {
        return new ReflectiveNameResolver("");
    }
}
