package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * DetectorRegistry's provider for the network under its getResolverListingToken token.
 * No file of this copy names this network's SDK class or bridge, and its strings (the SDK class name
 * among them) are decoded ones, blanked in this copy: its class name does not load, so
 * DetectorRegistry reports the network absent, and it builds no bridge.
 */
public final class PlatformStringProvider extends BlankProvider {
}
