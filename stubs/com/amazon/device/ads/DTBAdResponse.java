// Stand-in for Amazon's APS SDK class com.amazon.device.ads.DTBAdResponse: only the members this project's code uses.
package com.amazon.device.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    private String bidId;
    private String crid;
    private String impressionUrl;
    private HashMap<String, Object> renderingMap;
    private Bundle renderingBundle;
    private Map<String, String> defaultVideoAdsRequestCustomParams;
    private List<DTBAdSize> dtbAds;

    public String getBidId() {
        return bidId;
    }

    public String getCrid() {
        return crid;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public HashMap<String, Object> getRenderingMap() {
        return renderingMap;
    }

    public Bundle getRenderingBundle() {
        return renderingBundle;
    }

    public Map<String, String> getDefaultVideoAdsRequestCustomParams() {
        return defaultVideoAdsRequestCustomParams;
    }

    public List<DTBAdSize> getDTBAds() {
        return dtbAds;
    }

    public String getPricePoints(DTBAdSize size) {
        return null;
    }
}
