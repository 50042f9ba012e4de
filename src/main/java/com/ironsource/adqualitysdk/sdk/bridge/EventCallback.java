/*
 * Declares one callback that receives an event name along with its list of arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface EventCallback {
    void onEvent(String event, List<Object> args);
}
