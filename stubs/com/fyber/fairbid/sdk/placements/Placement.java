// Stand-in for Fyber's FairBid SDK class com.fyber.fairbid.sdk.placements.Placement: only the members this project's code uses.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;

public class Placement {
    private Constants.AdType adType;

    public Constants.AdType getAdType() {
        return adType;
    }
}
