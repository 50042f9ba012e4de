/*
 * Handler that casts its first argument to MediationManager and returns what the bridge's static
 * accessor yields for that manager object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.List;

final class BsClosure8 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure8(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return FairBidBridge.access$4200((MediationManager) args.get(0));
    }
}
