/*
 * Handler that passes an InlineAdView to VerizonClassLookup.dispatch and returns the result as a
 * String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

final class CpClosure8 implements FunctionBridge.Handler2 {
    private VerizonClassLookup owner;

    CpClosure8(VerizonClassLookup owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // The last argument is the current time in milliseconds cut to int, and a non-String
        // result throws ClassCastException.
        return (String) VerizonClassLookup.dispatch(new Object[]{(InlineAdView) args.get(0)}, 1075534417, -1075534417, (int) System.currentTimeMillis());
    }
}
