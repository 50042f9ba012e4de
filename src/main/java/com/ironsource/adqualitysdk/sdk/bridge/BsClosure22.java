/*
 * Handler that casts its first argument to ImpressionData and returns the value of the matching
 * bridge accessor, leaving the callback unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class BsClosure22 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure22(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return FairBidBridge.access$3400((ImpressionData) args.get(0));
    }
}
