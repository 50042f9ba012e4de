// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.config.enums.UnitDisplayType: only the members this project's code uses.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    INTERSTITIAL, LANDSCAPE, MRECT, BANNER, REWARDED, SQUARE, VERTICAL, DEFAULT
}
