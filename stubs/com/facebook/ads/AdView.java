// Stand-in for Meta's Audience Network SDK class com.facebook.ads.AdView: only the members this project's code uses.
package com.facebook.ads;

public class AdView {
    private String placementId;
    private AdListener adListener;

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
