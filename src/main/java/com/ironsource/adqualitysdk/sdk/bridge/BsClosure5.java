/*
 * Handler that casts its first argument to FairBid.AdsConfig and returns the result of a second
 * bridge accessor for that configuration.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

final class BsClosure5 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure5(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return FairBidBridge.access$4300((FairBid.AdsConfig) args.get(0));
    }
}
