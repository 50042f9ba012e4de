// Stand-in for Meta's Audience Network SDK class com.facebook.ads.internal.dynamicloading.DynamicLoader: only the members this project's code uses.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoader {
}
