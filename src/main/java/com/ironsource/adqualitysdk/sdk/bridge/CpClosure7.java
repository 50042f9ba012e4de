/*
 * Handler that casts the first bridged argument to VASPlacement and returns
 * VerizonClassLookup.getCreativeInfo for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.support.VASPlacement;

import java.util.List;

final class CpClosure7 implements FunctionBridge.Handler2 {
    private VerizonClassLookup owner;

    CpClosure7(VerizonClassLookup owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // The callback is ignored.
        return VerizonClassLookup.getCreativeInfo((VASPlacement) args.get(0));
    }
}
