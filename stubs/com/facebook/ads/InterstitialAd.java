// Stand-in for Meta's Audience Network SDK class com.facebook.ads.InterstitialAd: only the members this project's code uses.
package com.facebook.ads;

public class InterstitialAd {
    private InterstitialAdListener adListener;

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }
}
