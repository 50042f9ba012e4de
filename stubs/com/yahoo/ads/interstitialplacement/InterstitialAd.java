// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.interstitialplacement.InterstitialAd: only the members this project's code uses.
package com.yahoo.ads.interstitialplacement;

import com.yahoo.ads.AdSession;

public class InterstitialAd {
    private String placementId;
    private AdSession adSession;

    public interface InterstitialAdListener {
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }
}
