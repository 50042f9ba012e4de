/*
 * Handler that ignores its arguments and callback and returns VerizonClassLookup.getSdkInfo().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class CpClosure3 implements FunctionBridge.Handler2 {
    private VerizonClassLookup owner;

    CpClosure3(VerizonClassLookup owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // This works even with an empty args list.
        return VerizonClassLookup.getSdkInfo();
    }
}
