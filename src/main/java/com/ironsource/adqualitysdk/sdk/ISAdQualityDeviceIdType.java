package com.ironsource.adqualitysdk.sdk;

/**
 * Kind of device id the host hands to the SDK (kept in SessionConfig and sent with each request).
 */
public enum ISAdQualityDeviceIdType {
}
