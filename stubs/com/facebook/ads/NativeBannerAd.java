// Stand-in for Meta's Audience Network SDK class com.facebook.ads.NativeBannerAd: only the members this project's code uses.
package com.facebook.ads;

public class NativeBannerAd {
}
