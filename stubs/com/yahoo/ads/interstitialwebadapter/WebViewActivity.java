// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.interstitialwebadapter.WebViewActivity: only the members this project's code uses.
package com.yahoo.ads.interstitialwebadapter;

public class WebViewActivity {
}
