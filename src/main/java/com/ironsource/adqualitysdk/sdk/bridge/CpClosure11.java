/*
 * Handler that casts the first bridged argument to CreativeInfo and returns
 * VerizonClassLookup.getCreativeId for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.CreativeInfo;

import java.util.List;

final class CpClosure11 implements FunctionBridge.Handler2 {
    private VerizonClassLookup owner;

    CpClosure11(VerizonClassLookup owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // The callback is ignored.
        return VerizonClassLookup.getCreativeId((CreativeInfo) args.get(0));
    }
}
