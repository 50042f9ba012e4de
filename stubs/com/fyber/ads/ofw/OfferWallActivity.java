// Stand-in for Fyber's Offer Wall SDK class com.fyber.ads.ofw.OfferWallActivity: only the members this project's code uses.
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
