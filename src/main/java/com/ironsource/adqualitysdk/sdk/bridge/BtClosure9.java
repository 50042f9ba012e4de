/*
 * Casts params index 0 to FiveAdInterface and returns the result of FiveAdBridge.access$3700 for
 * it; the callback and further params are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

final class BtClosure9 implements FunctionBridge.Handler2 {
    private FiveAdBridge bridge;

    BtClosure9(FiveAdBridge bridge1) {
        this.bridge = bridge1;
    }

    @Override
    public final Object handle(List<Object> params, EventCallback callback) {
        return FiveAdBridge.access$3700((FiveAdInterface) params.get(0));
    }
}
