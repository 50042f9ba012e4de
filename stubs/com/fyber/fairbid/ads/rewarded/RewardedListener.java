// Stand-in for Fyber's FairBid SDK class com.fyber.fairbid.ads.rewarded.RewardedListener: only the members this project's code uses.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
