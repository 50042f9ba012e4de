// Stand-in for Five's FiveAd SDK class com.five_corp.ad.FiveAdCustomLayout: only the members this project's code uses.
package com.five_corp.ad;

public class FiveAdCustomLayout {
}
