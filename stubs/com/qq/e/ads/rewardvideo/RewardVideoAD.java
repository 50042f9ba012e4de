// Stand-in for Tencent's GDT ad SDK class com.qq.e.ads.rewardvideo.RewardVideoAD: only the members this project's code uses.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
