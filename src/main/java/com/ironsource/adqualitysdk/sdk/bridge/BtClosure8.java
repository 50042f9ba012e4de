/*
 * Ignores both its params and its callback and returns the value of FiveAdBridge.access$3400().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BtClosure8 implements FunctionBridge.Handler2 {
    private FiveAdBridge bridge;

    BtClosure8(FiveAdBridge bridge1) {
        this.bridge = bridge1;
    }

    @Override
    public final Object handle(List<Object> params, EventCallback callback) {
        return FiveAdBridge.access$3400();
    }
}
