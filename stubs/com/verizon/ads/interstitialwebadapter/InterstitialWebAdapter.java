// Stand-in for Verizon Media's Mobile SDK class com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter: only the members this project's code uses.
package com.verizon.ads.interstitialwebadapter;

import com.verizon.ads.AdContent;

public class InterstitialWebAdapter {
    private AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
