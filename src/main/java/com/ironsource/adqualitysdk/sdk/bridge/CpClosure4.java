/*
 * Handler that sets the second bridged argument as the listener on the VASTController given as the
 * first argument, through VerizonClassLookup.setVastListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.vastcontroller.VASTController;

import java.util.List;

final class CpClosure4 implements FunctionBridge.Handler2 {
    private VerizonClassLookup owner;

    CpClosure4(VerizonClassLookup owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        VerizonClassLookup.setVastListener((VASTController) args.get(0), (VASTController.VASTControllerListener) args.get(1));
        // Returns null, since setting a listener has no value to pass back.
        return null;
    }
}
