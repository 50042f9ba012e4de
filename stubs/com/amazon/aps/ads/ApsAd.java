// Stand-in for Amazon's APS SDK class com.amazon.aps.ads.ApsAd: only the members this project's code uses.
package com.amazon.aps.ads;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.device.ads.DTBAdView;

public class ApsAd {
    private ApsAdRequest apsAdRequest;
    private String bidInfo;
    private String pricePoint;
    private String slotUuid;
    private ApsAdFormat apsAdFormat;
    private ApsAdRequest adLoader;
    private DTBAdView adView;

    public ApsAdRequest getApsAdRequest() {
        return apsAdRequest;
    }

    public String getBidInfo() {
        return bidInfo;
    }

    public String getPricePoint() {
        return pricePoint;
    }

    public String getSlotUuid() {
        return slotUuid;
    }

    public ApsAdFormat getApsAdFormat() {
        return apsAdFormat;
    }

    public ApsAdRequest getAdLoader() {
        return adLoader;
    }

    public DTBAdView getAdView() {
        return adView;
    }
}
