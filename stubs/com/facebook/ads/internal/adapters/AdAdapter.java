// Stand-in for Meta's Audience Network SDK class com.facebook.ads.internal.adapters.AdAdapter: only the members this project's code uses.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public class AdAdapter {
    private AdPlacementType placementType;

    public AdPlacementType getPlacementType() {
        return placementType;
    }
}
