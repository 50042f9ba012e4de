// Stand-in for Google Mobile Ads (AdMob) class com.google.android.gms.ads.AdRequest: only the members this project's code uses.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
