package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The store a RequestState hands out; nothing in this copy reads from it.
 */
public final class Registry {
}
