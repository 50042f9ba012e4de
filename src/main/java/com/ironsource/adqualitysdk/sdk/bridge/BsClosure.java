/*
 * Handler that casts its first argument to ImpressionData and returns whatever the bridge's static
 * accessor gives for it, ignoring the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class BsClosure implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return FairBidBridge.access$3600((ImpressionData) args.get(0));
    }
}
