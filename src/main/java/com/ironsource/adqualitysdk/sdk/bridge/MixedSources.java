package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * DetectorRegistry's providers for the network under its getDisplayListingToken token (two, one per form of the SDK).
 * No file of this copy names this network's SDK class or bridge, and its strings (the SDK class name
 * among them) are decoded ones, blanked in this copy: its class name does not load, so
 * DetectorRegistry reports the network absent, and it builds no bridge.
 */
final class MixedSources {

    public static final class SourceOne extends BlankProvider {
    }

    public static final class SourceTwo extends BlankProvider {
    }
}
