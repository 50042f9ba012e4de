/*
 * Handler that casts its first argument to InterstitialListener, hands it to the bridge's static
 * accessor, and always returns null, without using the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.List;

final class BsClosure15 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure15(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        FairBidBridge.access$4800((InterstitialListener) args.get(0));
        return null;
    }
}
