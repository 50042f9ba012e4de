/*
 * Handler that casts its first argument to Constants.AdType and returns the value the bridge's
 * static accessor gives for that ad type.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

final class BsClosure14 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure14(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return FairBidBridge.access$4600((Constants.AdType) args.get(0));
    }
}
