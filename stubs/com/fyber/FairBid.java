// Stand-in for Fyber's FairBid SDK class com.fyber.FairBid: only the members this project's code uses.
package com.fyber;

public class FairBid {
    public static class AdsConfig {
    }
}
