/*
 * Handler that casts its first argument to ImpressionData and returns the bridge accessor's
 * result, while ignoring the callback it receives.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class BsClosure19 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure19(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return FairBidBridge.access$5100((ImpressionData) args.get(0));
    }
}
