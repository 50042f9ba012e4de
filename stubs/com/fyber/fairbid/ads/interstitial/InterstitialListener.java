// Stand-in for Fyber's FairBid SDK class com.fyber.fairbid.ads.interstitial.InterstitialListener: only the members this project's code uses.
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
