package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Activity events ActivityStateReporter hands to the script context.
 */
public enum ActivityEventType {
    RESUMED,
    PAUSED
}
