// Stand-in for Fyber's FairBid SDK class com.fyber.fairbid.ads.ImpressionData: only the members this project's code uses.
package com.fyber.fairbid.ads;

public class ImpressionData {
}
