// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.interstitialplacement.InterstitialAdAdapter: only the members this project's code uses.
package com.yahoo.ads.interstitialplacement;

public class InterstitialAdAdapter {
    public interface InterstitialAdAdapterListener {
    }
}
