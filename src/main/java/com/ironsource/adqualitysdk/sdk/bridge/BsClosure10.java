/*
 * Handler that wraps its first argument, cast to Placement, in a one-element array and passes it
 * to the bridge's dispatch with two fixed integers and the current time, casting the result to
 * String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

final class BsClosure10 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure10(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return (String) FairBidBridge.dispatch(new Object[]{(Placement) args.get(0)}, -1680124258, 1680124261, (int) System.currentTimeMillis());
    }
}
