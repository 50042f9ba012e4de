package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Marks the SDK's proxies (ProxyFactory.newProxy) and wrappers (also called ProxyHandle): unwrap() gives the
 * object they stand for.
 */
public interface ProxyMarker {
    Object unwrap();
}
