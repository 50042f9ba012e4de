/*
 * Casts params index 0 to FiveAdCustomLayout and returns whatever FiveAdBridge.access$3600 gives
 * for it; an element of another type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.List;

final class BtClosure13 implements FunctionBridge.Handler2 {
    private FiveAdBridge bridge;

    BtClosure13(FiveAdBridge bridge1) {
        this.bridge = bridge1;
    }

    @Override
    public final Object handle(List<Object> params, EventCallback callback) {
        return FiveAdBridge.access$3600((FiveAdCustomLayout) params.get(0));
    }
}
