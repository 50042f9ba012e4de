package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.APPStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge of Tencent's GDT ad SDK (built by GdtStrings), offering the Ch* closures to the scripts.
 * The closures fix only which SDK object each accessor takes and that ChClosure3's answer is an int;
 * what the accessors and the version read from the SDK is not in the tree, so they throw.
 * The scripts' names of these functions are not in the tree either; each is kept under its closure's name.
 */
public final class AdConfigLoader extends FunctionBridge {

    public AdConfigLoader(String key) {
        super(key);
    }

    @Override
    final String computeName() {
        throw notInTree();
    }

    // Like the other bridges: the SDK's simple class names.
    @Override
    final Class resolveClass(String name) {
        switch (name) {
            case "GDTAdSdk":
                return GDTAdSdk.class;
            case "APPStatus":
                return APPStatus.class;
            case "LiteAbstractAD":
                return LiteAbstractAD.class;
            case "RewardVideoAD":
                return RewardVideoAD.class;
            case "UnifiedInterstitialAD":
                return UnifiedInterstitialAD.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        Map<String, Handler2> map = new HashMap<>();
        Handler2[] functions = {new ChClosure(this), new ChClosure2(this), new ChClosure3(this), new ChClosure4(this),
                new ChClosure5(this), new ChClosure10(this)};
        for (Handler2 function : functions) {
            map.put(function.getClass().getSimpleName(), function);
        }
        return map;
    }

    // The one selector the closures use (ChClosure3): an int read from the reward video ad.
    static Object dispatch(Object[] args, int first, int second, int noise) {
        throw notInTree();
    }

    static Object access$3400(APPStatus status) {
        throw notInTree();
    }

    static Object access$3500(UnifiedInterstitialAD ad) {
        throw notInTree();
    }

    static Object access$3600(RewardVideoAD ad) {
        throw notInTree();
    }

    static Object access$3700() {
        throw notInTree();
    }

    static Object access$3800(LiteAbstractAD ad) {
        throw notInTree();
    }

    private static UnsupportedOperationException notInTree() {
        return new UnsupportedOperationException("what the GDT bridge reads here is not in the tree");
    }
}
