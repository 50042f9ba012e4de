// Stand-in for Google Mobile Ads (AdMob) class com.google.android.gms.ads.AdView: only the members this project's code uses.
// A plain view that shows nothing; loadAd answers through its AdListener on the main looper, unless destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        // A destroyed view (no listener left) answers no load.
        MobileAds.answerLoad(() -> { if (adListener != null) adListener.onAdLoaded(); },
                error -> { if (adListener != null) adListener.onAdFailedToLoad(error); });
    }

    public void destroy() {
        adListener = null;
    }
}
