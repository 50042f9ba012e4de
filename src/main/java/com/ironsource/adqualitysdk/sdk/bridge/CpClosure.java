/*
 * Handler that casts the first bridged argument to AdContent and returns
 * VerizonClassLookup.getMetadata for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.AdContent;

import java.util.List;

final class CpClosure implements FunctionBridge.Handler2 {
    private VerizonClassLookup owner;

    CpClosure(VerizonClassLookup owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // The callback is unused, and a wrong argument type throws ClassCastException.
        return VerizonClassLookup.getMetadata((AdContent) args.get(0));
    }
}
