/*
 * Handler that casts the first bridged argument to InterstitialWebAdapter and returns the content
 * that VerizonClassLookup.getWebAdContent gives.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;

import java.util.List;

final class CpClosure15 implements FunctionBridge.Handler2 {
    private VerizonClassLookup owner;

    CpClosure15(VerizonClassLookup owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // A first element of another type throws ClassCastException.
        return VerizonClassLookup.getWebAdContent((InterstitialWebAdapter) args.get(0));
    }
}
