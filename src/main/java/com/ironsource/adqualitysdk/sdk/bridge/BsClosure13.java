/*
 * Handler that casts its first argument to RewardedListener, passes it to the bridge's static
 * accessor, and always returns null, without using the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.List;

final class BsClosure13 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure13(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        FairBidBridge.access$4900((RewardedListener) args.get(0));
        return null;
    }
}
