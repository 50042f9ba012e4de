package com.ironsource.adqualitysdk.sdk;

/**
 * The app's listener for ads the SDK sees displayed and closed.
 */
public interface ISAdQualityAdListener {
    void adDisplayed(String token, ISAdQualityAdType adType);

    void adClosed(String token, ISAdQualityAdType adType);
}
