/*
 * Takes a FiveAdInterface from params index 0 and a FiveAdViewEventListener from index 1, passes
 * both to FiveAdBridge.setViewEventListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.List;

final class BtClosure implements FunctionBridge.Handler2 {
    private FiveAdBridge bridge;

    BtClosure(FiveAdBridge bridge1) {
        this.bridge = bridge1;
    }

    @Override
    public final Object handle(List<Object> params, EventCallback callback) {
        FiveAdBridge.setViewEventListener((FiveAdInterface) params.get(0), (FiveAdViewEventListener) params.get(1));
        return null;
    }
}
