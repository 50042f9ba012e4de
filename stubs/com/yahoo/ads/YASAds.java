// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.YASAds: only the members this project's code uses.
package com.yahoo.ads;

public class YASAds {
    private static SDKInfo sdkInfo = new SDKInfo();
    private static String siteId;

    public static SDKInfo getSDKInfo() {
        return sdkInfo;
    }

    public static String getSiteId() {
        return siteId;
    }
}
