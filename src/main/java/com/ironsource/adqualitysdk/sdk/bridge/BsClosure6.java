/*
 * Handler that casts its first argument to String and returns the bridge's static accessor result
 * for that string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BsClosure6 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure6(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return FairBidBridge.access$4100((String) args.get(0));
    }
}
