/*
 * Handler that casts its first argument to ImpressionData and returns the bridge accessor's
 * result, while any further arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class BsClosure20 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure20(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return FairBidBridge.access$4700((ImpressionData) args.get(0));
    }
}
