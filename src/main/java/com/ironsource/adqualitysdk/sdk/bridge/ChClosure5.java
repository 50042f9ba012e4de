/*
 * Handler that ignores its arguments and callback and returns AdConfigLoader.access$3700().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ChClosure5 implements FunctionBridge.Handler2 {
    private AdConfigLoader owner;

    ChClosure5(AdConfigLoader owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // This works even when the args list is empty.
        return AdConfigLoader.access$3700();
    }
}
