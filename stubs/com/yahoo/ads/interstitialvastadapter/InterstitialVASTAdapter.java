// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter: only the members this project's code uses.
package com.yahoo.ads.interstitialvastadapter;

import com.yahoo.ads.AdContent;

public class InterstitialVASTAdapter {
    private AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
