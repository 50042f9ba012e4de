/*
 * Declares a single-method interface through which implementers receive events as strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface EventListener {
    void onEvent(String event);
}
