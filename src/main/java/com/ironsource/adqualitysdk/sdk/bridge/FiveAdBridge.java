package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the FiveAd SDK (built by FiveAdProvider); its functions are the Bt* closures.
 * Where a closure's types do not fix which SDK member it reads, the call is not shown in this
 * copy and the accessor says so.
 */
public final class FiveAdBridge extends SdkClassBridge {

    private static final Class[] SDK_CLASSES = {FiveAd.class, FiveAdConfig.class, FiveAdCustomLayout.class,
            FiveAdInterface.class, FiveAdListener.class, FiveAdLoadListener.class, FiveAdViewEventListener.class,
            CreativeType.class};

    public FiveAdBridge(String key) {
        super(key, SDK_CLASSES);
    }

    /** The closures, by class name (their script names are decoded strings this copy does not hold). */
    @Override
    final Map<String, Handler2> createFunctions() {
        Map<String, Handler2> functions = new HashMap<>();
        functions.put(BtClosure.class.getSimpleName(), new BtClosure(this));
        functions.put(BtClosure2.class.getSimpleName(), new BtClosure2(this));
        functions.put(BtClosure3.class.getSimpleName(), new BtClosure3(this));
        functions.put(BtClosure4.class.getSimpleName(), new BtClosure4(this));
        functions.put(BtClosure5.class.getSimpleName(), new BtClosure5(this));
        functions.put(BtClosure6.class.getSimpleName(), new BtClosure6(this));
        functions.put(BtClosure7.class.getSimpleName(), new BtClosure7(this));
        functions.put(BtClosure8.class.getSimpleName(), new BtClosure8(this));
        functions.put(BtClosure9.class.getSimpleName(), new BtClosure9(this));
        functions.put(BtClosure10.class.getSimpleName(), new BtClosure10(this));
        functions.put(BtClosure13.class.getSimpleName(), new BtClosure13(this));
        return functions;
    }

    /** sel 1: the ad's listener; sel 4: the ad's creative type. */
    static Object dispatch(Object[] args, int first, int second, int noise) {
        FiveAdInterface ad = (FiveAdInterface) args[0];
        switch (first + second) {
            case 1:
                return ad.getListener();
            case 4:
                return ad.getCreativeType();
            default:
                return null;
        }
    }

    static Object access$3400() {
        throw notShown();
    }

    static Object access$3500(FiveAdConfig config) {
        throw notShown();
    }

    static Object access$3600(FiveAdCustomLayout layout) {
        throw notShown();
    }

    static Object access$3700(FiveAdInterface ad) {
        throw notShown();
    }

    static void setViewEventListener(FiveAdInterface ad, FiveAdViewEventListener listener) {
        ad.setViewEventListener(listener);
    }

    static Object access$3900(FiveAdInterface ad) {
        throw notShown();
    }

    static void setLoadListener(FiveAdInterface ad, FiveAdLoadListener listener) {
        ad.setLoadListener(listener);
    }

    static Object access$4100(FiveAdInterface ad) {
        throw notShown();
    }

    static void setListener(FiveAdInterface ad, FiveAdListener listener) {
        ad.setListener(listener);
    }

    private static UnsupportedOperationException notShown() {
        return new UnsupportedOperationException("the FiveAd call of this function is not shown in this copy");
    }
}
