// Stand-in for Verizon Media's Mobile SDK class com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter: only the members this project's code uses.
package com.verizon.ads.interstitialvastadapter;

import com.verizon.ads.AdContent;

public class InterstitialVASTAdapter {
    private AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
