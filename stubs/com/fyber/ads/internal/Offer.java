// Stand-in for Fyber's Offer Wall SDK class com.fyber.ads.internal.Offer: only the members this project's code uses.
package com.fyber.ads.internal;

public class Offer {
}
