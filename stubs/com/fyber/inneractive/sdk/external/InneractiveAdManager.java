// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.external.InneractiveAdManager: only the members this project's code uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
