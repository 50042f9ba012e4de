// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.inlineplacement.InlineAdView: only the members this project's code uses.
package com.yahoo.ads.inlineplacement;

import com.yahoo.ads.AdSession;

public class InlineAdView {
    private String placementId;
    private AdSession adSession;

    public interface InlineAdListener {
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }
}
