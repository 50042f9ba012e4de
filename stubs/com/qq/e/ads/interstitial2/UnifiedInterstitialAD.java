// Stand-in for Tencent's GDT ad SDK class com.qq.e.ads.interstitial2.UnifiedInterstitialAD: only the members this project's code uses.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
