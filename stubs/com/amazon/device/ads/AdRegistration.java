// Stand-in for Amazon's APS SDK class com.amazon.device.ads.AdRegistration: only the members this project's code uses.
package com.amazon.device.ads;

public class AdRegistration {
    private static String version;
    private static String appKey;

    public static String getVersion() {
        return version;
    }

    public static String getAppKey() {
        return appKey;
    }
}
