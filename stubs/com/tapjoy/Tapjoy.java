// Stand-in for Tapjoy's SDK class com.tapjoy.Tapjoy: only the members this project's code uses.
package com.tapjoy;

public class Tapjoy {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
