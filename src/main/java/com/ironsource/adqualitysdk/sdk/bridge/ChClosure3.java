/*
 * Handler that passes a RewardVideoAD to AdConfigLoader.dispatch and unboxes the Integer that
 * comes back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;

final class ChClosure3 implements FunctionBridge.Handler2 {
    private AdConfigLoader owner;

    ChClosure3(AdConfigLoader owner) {
        this.owner = owner;
    }

    @Override
    public final Object handle(List<Object> args, EventCallback callback) {
        // The last argument is the current time in milliseconds cut to int, and a non-Integer
        // result fails the cast.
        return ((Integer) AdConfigLoader.dispatch(new Object[]{(RewardVideoAD) args.get(0)}, 1675455045, -1675455045, (int) System.currentTimeMillis())).intValue();
    }
}
