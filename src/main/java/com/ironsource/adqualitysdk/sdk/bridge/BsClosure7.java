/*
 * Handler that casts its first argument to MediationConfig and returns what the bridge's static
 * accessor yields for that configuration object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.List;

final class BsClosure7 implements FunctionBridge.Handler2 {

    private FairBidBridge bridge;

    BsClosure7(FairBidBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object handle(List<Object> args, EventCallback callback) {
        return FairBidBridge.access$4500((MediationConfig) args.get(0));
    }
}
