/*
 * Takes a FiveAdInterface from params index 0 and a FiveAdListener from index 1, passes both to
 * FiveAdBridge.setListener, and returns null without using the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.List;

final class BtClosure10 implements FunctionBridge.Handler2 {
    private FiveAdBridge bridge;

    BtClosure10(FiveAdBridge bridge1) {
        this.bridge = bridge1;
    }

    @Override
    public final Object handle(List<Object> params, EventCallback callback) {
        FiveAdBridge.setListener((FiveAdInterface) params.get(0), (FiveAdListener) params.get(1));
        return null;
    }
}
