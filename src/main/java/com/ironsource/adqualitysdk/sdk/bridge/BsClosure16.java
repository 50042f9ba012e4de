/*
 * Handler that casts its first argument to ImpressionData and returns the value of another of the
 * bridge's per-impression accessors.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class BsClosure16 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure16(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return FairBidBridge.access$3500((ImpressionData) args.get(0));
    }
}
