/*
 * Handler that casts the first bridged argument to APPStatus and returns
 * AdConfigLoader.access$3400 applied to it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.List;

final class ChClosure2 implements FunctionBridge.Handler2 {
    private AdConfigLoader owner;

    ChClosure2(AdConfigLoader owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // A first element that is not an APPStatus throws ClassCastException.
        return AdConfigLoader.access$3400((APPStatus) args.get(0));
    }
}
