package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.SDKInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge of the Verizon Ads SDK, the predecessor of the Yahoo Ads SDK that YasFunctionBridge serves:
 * the same accessors on the same classes (VAS* for YAS*), offered to the scripts through the Cp* closures.
 * The scripts' names of these functions are not in the tree; each is kept under its closure's name.
 */
public final class VerizonClassLookup extends FunctionBridge {

    public VerizonClassLookup(String key) {
        super(key);
    }

    @Override
    final String computeName() {
        return VASAds.getSDKInfo().version;
    }

    // Like YasFunctionBridge.resolveClass: the SDK's simple class names (and InlineAdView's full name).
    @Override
    final Class resolveClass(String name) {
        switch (name) {
            case "VASAds":
                return VASAds.class;
            case "SDKInfo":
                return SDKInfo.class;
            case "AdContent":
                return AdContent.class;
            case "AdSession":
                return AdSession.class;
            case "CreativeInfo":
                return CreativeInfo.class;
            case "InlineAdView":
            case "com.verizon.ads.inlineplacement.InlineAdView":
                return InlineAdView.class;
            case "InterstitialAd":
                return InterstitialAd.class;
            case "InterstitialVASTAdapter":
                return InterstitialVASTAdapter.class;
            case "InterstitialWebAdapter":
                return InterstitialWebAdapter.class;
            case "VASPlacement":
                return VASPlacement.class;
            case "VASTController":
                return VASTController.class;
            case "VASTControllerListener":
                return VASTController.VASTControllerListener.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        Map<String, Handler2> map = new HashMap<>();
        Handler2[] functions = {new CpClosure(this), new CpClosure2(this), new CpClosure3(this), new CpClosure4(this),
                new CpClosure5(this), new CpClosure6(this), new CpClosure7(this), new CpClosure8(this), new CpClosure9(this),
                new CpClosure10(this), new CpClosure11(this), new CpClosure14(this), new CpClosure15(this)};
        for (Handler2 function : functions) {
            map.put(function.getClass().getSimpleName(), function);
        }
        return map;
    }

    // The one selector the closures use (CpClosure8): the inline ad's placement id.
    static Object dispatch(Object[] args, int first, int second, int noise) {
        return ((InlineAdView) args[0]).getPlacementId();
    }

    // YasFunctionBridge's accessors; where two take the same type (getAdPlacementId/getInterstitialAdSession,
    // getCreativeId/getDemandSource, getContent/getMetadata) and for the
    // one without arguments (SDK info or site id), which reads what is not shown in the tree.
    static AdContent getVastAdContent(InterstitialVASTAdapter adapter) {
        return adapter.getAdContent();
    }

    static AdSession getInlineAdSession(InlineAdView view) {
        return view.getAdSession();
    }

    static SDKInfo getSdkInfo() {
        return VASAds.getSDKInfo();
    }

    static CreativeInfo getCreativeInfo(VASPlacement placement) {
        return placement.getCreativeInfo();
    }

    static String getAdPlacementId(InterstitialAd ad) {
        return ad.getPlacementId();
    }

    static String getCreativeId(CreativeInfo info) {
        return info.getCreativeId();
    }

    static void setVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
        controller.setListener(listener);
    }

    static AdSession getInterstitialAdSession(InterstitialAd ad) {
        return ad.getAdSession();
    }

    static String getContent(AdContent content) {
        return content.getContent();
    }

    static AdContent getWebAdContent(InterstitialWebAdapter adapter) {
        return adapter.getAdContent();
    }

    static Map getMetadata(AdContent content) {
        return content.getMetadata();
    }

    static String getDemandSource(CreativeInfo info) {
        return info.getDemandSource();
    }
}
