// Stand-in for Five's FiveAd SDK class com.five_corp.ad.FiveAdInterface: only the members this project's code uses.
package com.five_corp.ad;

public class FiveAdInterface {
    private FiveAdViewEventListener viewEventListener;
    private FiveAdLoadListener loadListener;
    private FiveAdListener listener;
    private CreativeType creativeType;

    public FiveAdListener getListener() {
        return listener;
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }

    public void setViewEventListener(FiveAdViewEventListener viewEventListener) {
        this.viewEventListener = viewEventListener;
    }

    public void setLoadListener(FiveAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }
}
