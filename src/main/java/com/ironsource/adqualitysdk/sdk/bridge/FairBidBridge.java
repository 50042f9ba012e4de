package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the FairBid SDK (built by FairBidInfo); its functions are the Bs* closures.
 * Where a closure's types do not fix which SDK member it reads, the call is not shown in this
 * copy and the accessor says so.
 */
public final class FairBidBridge extends SdkClassBridge {

    private static final Class[] SDK_CLASSES = {FairBid.class, FairBid.AdsConfig.class, ImpressionData.class,
            InterstitialListener.class, RewardedListener.class, Constants.AdType.class, MediationManager.class,
            MediationConfig.class, Placement.class};

    public FairBidBridge(String key) {
        super(key, SDK_CLASSES);
    }

    /** The closures, by class name (their script names are decoded strings this copy does not hold). */
    @Override
    final Map<String, Handler2> createFunctions() {
        Map<String, Handler2> functions = new HashMap<>();
        functions.put(BsClosure.class.getSimpleName(), new BsClosure(this));
        functions.put(BsClosure2.class.getSimpleName(), new BsClosure2(this));
        functions.put(BsClosure3.class.getSimpleName(), new BsClosure3(this));
        functions.put(BsClosure4.class.getSimpleName(), new BsClosure4(this));
        functions.put(BsClosure5.class.getSimpleName(), new BsClosure5(this));
        functions.put(BsClosure6.class.getSimpleName(), new BsClosure6(this));
        functions.put(BsClosure7.class.getSimpleName(), new BsClosure7(this));
        functions.put(BsClosure8.class.getSimpleName(), new BsClosure8(this));
        functions.put(BsClosure9.class.getSimpleName(), new BsClosure9(this));
        functions.put(BsClosure10.class.getSimpleName(), new BsClosure10(this));
        functions.put(BsClosure11.class.getSimpleName(), new BsClosure11(this));
        functions.put(BsClosure12.class.getSimpleName(), new BsClosure12(this));
        functions.put(BsClosure13.class.getSimpleName(), new BsClosure13(this));
        functions.put(BsClosure14.class.getSimpleName(), new BsClosure14(this));
        functions.put(BsClosure15.class.getSimpleName(), new BsClosure15(this));
        functions.put(BsClosure16.class.getSimpleName(), new BsClosure16(this));
        functions.put(BsClosure17.class.getSimpleName(), new BsClosure17(this));
        functions.put(BsClosure18.class.getSimpleName(), new BsClosure18(this));
        functions.put(BsClosure19.class.getSimpleName(), new BsClosure19(this));
        functions.put(BsClosure20.class.getSimpleName(), new BsClosure20(this));
        functions.put(BsClosure22.class.getSimpleName(), new BsClosure22(this));
        return functions;
    }

    /** sel 8: the placement's ad type; sel 1 ({ImpressionData}) and sel 3 ({Placement}) read strings this copy does not show. */
    static Object dispatch(Object[] args, int first, int second, int noise) {
        if (first + second == 8) {
            return ((Placement) args[0]).getAdType();
        }
        throw notShown();
    }

    static Object access$3400(ImpressionData data) {
        throw notShown();
    }

    static Object access$3500(ImpressionData data) {
        throw notShown();
    }

    static Object access$3600(ImpressionData data) {
        throw notShown();
    }

    static Object access$3700(ImpressionData data) {
        throw notShown();
    }

    static Object access$3800() {
        throw notShown();
    }

    static Object access$3900() {
        throw notShown();
    }

    static Object access$4000(ImpressionData data) {
        throw notShown();
    }

    static Object access$4100(String value) {
        throw notShown();
    }

    static Object access$4200(MediationManager manager) {
        throw notShown();
    }

    static Object access$4300(FairBid.AdsConfig config) {
        throw notShown();
    }

    static Object access$4400(ImpressionData data) {
        throw notShown();
    }

    static Object access$4500(MediationConfig config) {
        throw notShown();
    }

    static Object access$4600(Constants.AdType type) {
        throw notShown();
    }

    static Object access$4700(ImpressionData data) {
        throw notShown();
    }

    static void access$4800(InterstitialListener listener) {
        throw notShown();
    }

    static void access$4900(RewardedListener listener) {
        throw notShown();
    }

    static Object access$5000(FairBid.AdsConfig config) {
        throw notShown();
    }

    static Object access$5100(ImpressionData data) {
        throw notShown();
    }

    private static UnsupportedOperationException notShown() {
        return new UnsupportedOperationException("the FairBid call of this function is not shown in this copy");
    }
}
