// Stand-in for Meta's Audience Network SDK class com.facebook.ads.RewardedVideoAdListener: only the members this project's code uses.
package com.facebook.ads;

public interface RewardedVideoAdListener {
}
