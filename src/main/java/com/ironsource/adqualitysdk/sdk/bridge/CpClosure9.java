/*
 * Handler that casts the first bridged argument to InlineAdView and returns
 * VerizonClassLookup.getInlineAdSession for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

final class CpClosure9 implements FunctionBridge.Handler2 {
    private VerizonClassLookup owner;

    CpClosure9(VerizonClassLookup owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // A first element of another type throws ClassCastException.
        return VerizonClassLookup.getInlineAdSession((InlineAdView) args.get(0));
    }
}
