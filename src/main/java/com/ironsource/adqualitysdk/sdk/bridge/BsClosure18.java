/*
 * Handler that casts its first argument to ImpressionData and returns the value of yet another of
 * the bridge's impression accessors.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class BsClosure18 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure18(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return FairBidBridge.access$4400((ImpressionData) args.get(0));
    }
}
