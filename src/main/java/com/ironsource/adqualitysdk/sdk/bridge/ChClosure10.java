/*
 * Handler that casts the first bridged argument to UnifiedInterstitialAD and returns whatever
 * AdConfigLoader.access$3500 gives for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.List;

final class ChClosure10 implements FunctionBridge.Handler2 {
    private AdConfigLoader owner;

    ChClosure10(AdConfigLoader owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // Only the first argument is read, and the callback is ignored.
        return AdConfigLoader.access$3500((UnifiedInterstitialAD) args.get(0));
    }
}
