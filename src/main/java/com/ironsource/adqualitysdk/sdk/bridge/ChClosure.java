/*
 * Handler that forwards the first bridged argument, cast to LiteAbstractAD, to
 * AdConfigLoader.access$3800 and returns its result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.List;

final class ChClosure implements FunctionBridge.Handler2 {
    private AdConfigLoader owner;

    ChClosure(AdConfigLoader owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // An empty args list or a first element of another type fails here with an exception.
        return AdConfigLoader.access$3800((LiteAbstractAD) args.get(0));
    }
}
