// Stand-in for Meta's Audience Network SDK class com.facebook.ads.AdError: only the members this project's code uses.
package com.facebook.ads;

public class AdError {
}
