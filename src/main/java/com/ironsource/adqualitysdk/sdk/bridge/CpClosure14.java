/*
 * Handler that casts the first bridged argument to CreativeInfo and returns
 * VerizonClassLookup.getDemandSource for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.CreativeInfo;

import java.util.List;

final class CpClosure14 implements FunctionBridge.Handler2 {
    private VerizonClassLookup owner;

    CpClosure14(VerizonClassLookup owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // The callback is ignored.
        return VerizonClassLookup.getDemandSource((CreativeInfo) args.get(0));
    }
}
