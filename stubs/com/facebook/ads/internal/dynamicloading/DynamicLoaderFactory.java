// Stand-in for Meta's Audience Network SDK class com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory: only the members this project's code uses.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    private static DynamicLoader dynamicLoader;

    public static DynamicLoader getDynamicLoader() {
        return dynamicLoader;
    }
}
