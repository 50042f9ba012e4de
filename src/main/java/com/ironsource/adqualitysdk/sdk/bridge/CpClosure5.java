/*
 * Handler that casts the first bridged argument to AdContent and returns
 * VerizonClassLookup.getContent for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.AdContent;

import java.util.List;

final class CpClosure5 implements FunctionBridge.Handler2 {
    private VerizonClassLookup owner;

    CpClosure5(VerizonClassLookup owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // The callback is ignored.
        return VerizonClassLookup.getContent((AdContent) args.get(0));
    }
}
