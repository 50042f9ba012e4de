// Stand-in for VK's myTarget SDK class com.my.target.ads.Reward: only the members this project's code uses.
package com.my.target.ads;

public class Reward {
}
