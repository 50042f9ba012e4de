package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Owner of ActivityDestroyedListener; nothing in this copy creates one or shows what it reports.
 */
public final class RevenueReporter {
}
