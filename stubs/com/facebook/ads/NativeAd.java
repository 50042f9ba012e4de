// Stand-in for Meta's Audience Network SDK class com.facebook.ads.NativeAd: only the members this project's code uses.
package com.facebook.ads;

public class NativeAd {
}
