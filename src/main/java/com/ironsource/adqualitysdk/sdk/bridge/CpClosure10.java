/*
 * Handler that casts the first bridged argument to InterstitialAd and returns the session that
 * VerizonClassLookup.getInterstitialAdSession gives.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

final class CpClosure10 implements FunctionBridge.Handler2 {
    private VerizonClassLookup owner;

    CpClosure10(VerizonClassLookup owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // Needs at least one argument in the list.
        return VerizonClassLookup.getInterstitialAdSession((InterstitialAd) args.get(0));
    }
}
