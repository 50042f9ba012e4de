// Stand-in for Verizon Media's Mobile SDK class com.verizon.ads.inlineplacement.InlineAdView: only the members this project's code uses.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.AdSession;

public class InlineAdView {
    private String placementId;
    private AdSession adSession;

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }
}
