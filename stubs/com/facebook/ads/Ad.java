// Stand-in for Meta's Audience Network SDK class com.facebook.ads.Ad: only the members this project's code uses.
package com.facebook.ads;

public class Ad {
    private String placementId;

    public String getPlacementId() {
        return placementId;
    }
}
