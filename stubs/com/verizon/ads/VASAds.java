// Stand-in for Verizon Media's Mobile SDK class com.verizon.ads.VASAds: only the members this project's code uses.
package com.verizon.ads;

public class VASAds {
    private static SDKInfo sdkInfo = new SDKInfo();

    public static SDKInfo getSDKInfo() {
        return sdkInfo;
    }
}
