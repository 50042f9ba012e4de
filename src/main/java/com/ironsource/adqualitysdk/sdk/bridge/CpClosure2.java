/*
 * Handler that casts the first bridged argument to InterstitialVASTAdapter and returns the content
 * that VerizonClassLookup.getVastAdContent gives.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

final class CpClosure2 implements FunctionBridge.Handler2 {
    private VerizonClassLookup owner;

    CpClosure2(VerizonClassLookup owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // A first element of another type throws ClassCastException.
        return VerizonClassLookup.getVastAdContent((InterstitialVASTAdapter) args.get(0));
    }
}
