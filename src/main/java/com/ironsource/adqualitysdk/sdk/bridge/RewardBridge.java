package com.ironsource.adqualitysdk.sdk.bridge;

import com.my.target.ads.Reward;
import com.my.target.common.MyTargetManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge of the myTarget ad SDK (built by MyTargetSource), offering CeClosure4 to the scripts.
 * The closure fixes only that its accessor takes a Reward; what it and the version read from the SDK
 * is not in the tree, so they throw. The script's name of the function is not in the tree either;
 * it is kept under its closure's name.
 */
public final class RewardBridge extends FunctionBridge {

    public RewardBridge(String key) {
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
            case "MyTargetManager":
                return MyTargetManager.class;
            case "Reward":
                return Reward.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        Map<String, Handler2> map = new HashMap<>();
        Handler2 function = new CeClosure4(this);
        map.put(function.getClass().getSimpleName(), function);
        return map;
    }

    static Object access$3400(Reward reward) {
        throw notInTree();
    }

    private static UnsupportedOperationException notInTree() {
        return new UnsupportedOperationException("what the myTarget bridge reads here is not in the tree");
    }
}
