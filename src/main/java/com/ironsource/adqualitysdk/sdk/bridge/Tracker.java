package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The second filter a CommandExecutor may be built with; only its type is kept.
 */
public interface Tracker {
}
