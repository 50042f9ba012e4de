// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.external.InneractiveAdRequest: only the members this project's code uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    private String spotId;

    public String getSpotId() {
        return spotId;
    }
}
