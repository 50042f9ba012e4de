// Stand-in for Amazon's APS SDK class com.amazon.device.ads.DTBFetchFactory: only the members this project's code uses.
package com.amazon.device.ads;

public class DTBFetchFactory {
    private static DTBFetchFactory instance;

    public static DTBFetchFactory getInstance() {
        return instance;
    }
}
