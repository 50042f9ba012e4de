/*
 * Handler that wraps its first argument, cast to Placement, in a one-element array and passes it
 * to the bridge's dispatch with two fixed integers and the current time. The result is cast to
 * Constants.AdType, so any other returned type raises ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

final class BsClosure9 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure9(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return (Constants.AdType) FairBidBridge.dispatch(new Object[]{(Placement) args.get(0)}, -755369132, 755369140, (int) System.currentTimeMillis());
    }
}
