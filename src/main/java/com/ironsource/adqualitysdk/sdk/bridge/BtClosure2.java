/*
 * Takes a FiveAdInterface from params index 0 and a FiveAdLoadListener from index 1, passes both
 * to FiveAdBridge.setLoadListener, and returns null without using the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.List;

final class BtClosure2 implements FunctionBridge.Handler2 {
    private FiveAdBridge bridge;

    BtClosure2(FiveAdBridge bridge1) {
        this.bridge = bridge1;
    }

    @Override
    public final Object handle(List<Object> params, EventCallback callback) {
        FiveAdBridge.setLoadListener((FiveAdInterface) params.get(0), (FiveAdLoadListener) params.get(1));
        return null;
    }
}
