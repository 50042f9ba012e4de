// Stand-in for Verizon Media's Mobile SDK class com.verizon.ads.interstitialplacement.InterstitialAd: only the members this project's code uses.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession;

public class InterstitialAd {
    private String placementId;
    private AdSession adSession;

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }
}
