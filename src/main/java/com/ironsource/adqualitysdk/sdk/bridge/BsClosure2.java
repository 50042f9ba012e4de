/*
 * Handler that wraps its first argument, cast to ImpressionData, in a one-element array and passes
 * it to the bridge's dispatch with two fixed integers and the current time, casting the result to
 * String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class BsClosure2 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure2(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return (String) FairBidBridge.dispatch(new Object[]{(ImpressionData) args.get(0)}, 2141937557, -2141937556, (int) System.currentTimeMillis());
    }
}
