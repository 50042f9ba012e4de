/*
 * Wraps the FiveAdInterface at params index 0 in a one-element array, calls FiveAdBridge.dispatch
 * with two fixed integers and the current time truncated to int, and returns the result as a
 * FiveAdListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.List;

final class BtClosure6 implements FunctionBridge.Handler2 {
    private FiveAdBridge bridge;

    BtClosure6(FiveAdBridge bridge1) {
        this.bridge = bridge1;
    }

    @Override
    public final Object handle(List<Object> params, EventCallback callback) {
        return (FiveAdListener) FiveAdBridge.dispatch(new Object[]{(FiveAdInterface) params.get(0)}, 353443230, -353443229, (int) System.currentTimeMillis());
    }
}
