/*
 * Casts params index 0 to FiveAdConfig and returns the result of FiveAdBridge.access$3500 for it;
 * the callback and other params are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdConfig;

import java.util.List;

final class BtClosure5 implements FunctionBridge.Handler2 {
    private FiveAdBridge bridge;

    BtClosure5(FiveAdBridge bridge1) {
        this.bridge = bridge1;
    }

    @Override
    public final Object handle(List<Object> params, EventCallback callback) {
        return FiveAdBridge.access$3500((FiveAdConfig) params.get(0));
    }
}
