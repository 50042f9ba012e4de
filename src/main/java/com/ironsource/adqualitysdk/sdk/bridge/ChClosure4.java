/*
 * Handler that casts the first bridged argument to RewardVideoAD and returns
 * AdConfigLoader.access$3600 for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;

final class ChClosure4 implements FunctionBridge.Handler2 {
    private AdConfigLoader owner;

    ChClosure4(AdConfigLoader owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // Any further arguments and the callback are ignored.
        return AdConfigLoader.access$3600((RewardVideoAD) args.get(0));
    }
}
