// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.c.f: only the members this project's code uses.
package com.fyber.inneractive.sdk.c;

public class f {
    private boolean fullscreenAd;
    private boolean videoAd;
    private String clickThroughUrl;

    public boolean isFullscreenAd() {
        return fullscreenAd;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }
}
