/*
 * Handler that ignores both its arguments and its callback and returns the value of the bridge's
 * no-argument static accessor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BsClosure11 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure11(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return FairBidBridge.access$3800();
    }
}
