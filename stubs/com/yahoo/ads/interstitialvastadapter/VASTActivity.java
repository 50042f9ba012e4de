// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.interstitialvastadapter.VASTActivity: only the members this project's code uses.
package com.yahoo.ads.interstitialvastadapter;

public class VASTActivity {
}
