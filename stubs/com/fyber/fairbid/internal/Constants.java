// Stand-in for Fyber's FairBid SDK class com.fyber.fairbid.internal.Constants: only the members this project's code uses.
package com.fyber.fairbid.internal;

public class Constants {
    public static class AdType {
    }
}
