// Stand-in for Meta's Audience Network SDK class com.facebook.ads.internal.settings.AdSdkVersion: only the members this project's code uses.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    public static String VERSION;
}
