// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter: only the members this project's code uses.
package com.yahoo.ads.interstitialwebadapter;

import com.yahoo.ads.AdContent;

public class InterstitialWebAdapter {
    private AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
