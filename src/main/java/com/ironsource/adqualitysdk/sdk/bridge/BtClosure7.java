/*
 * Wraps the FiveAdInterface at params index 0 in a one-element array, calls FiveAdBridge.dispatch
 * with two fixed integers and the current time truncated to int, and returns the result as a
 * CreativeType.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAdInterface;

import java.util.List;

final class BtClosure7 implements FunctionBridge.Handler2 {
    private FiveAdBridge bridge;

    BtClosure7(FiveAdBridge bridge1) {
        this.bridge = bridge1;
    }

    @Override
    public final Object handle(List<Object> params, EventCallback callback) {
        return (CreativeType) FiveAdBridge.dispatch(new Object[]{(FiveAdInterface) params.get(0)}, 303475422, -303475418, (int) System.currentTimeMillis());
    }
}
