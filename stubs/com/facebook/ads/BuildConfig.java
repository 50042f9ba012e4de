// Stand-in for Meta's Audience Network SDK class com.facebook.ads.BuildConfig: only the members this project's code uses.
package com.facebook.ads;

public class BuildConfig {
}
