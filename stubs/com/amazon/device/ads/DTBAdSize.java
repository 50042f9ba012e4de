// Stand-in for Amazon's APS SDK class com.amazon.device.ads.DTBAdSize: only the members this project's code uses.
package com.amazon.device.ads;

import org.json.JSONObject;

public class DTBAdSize {
    private String slotUUID;
    private AdType dtbAdType;
    private JSONObject pubSettings;
    private boolean interstitialAd;

    public String getSlotUUID() {
        return slotUUID;
    }

    public AdType getDTBAdType() {
        return dtbAdType;
    }

    public JSONObject getPubSettings() {
        return pubSettings;
    }

    public boolean isInterstitialAd() {
        return interstitialAd;
    }
}
