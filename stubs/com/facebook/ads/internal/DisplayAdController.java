// Stand-in for Meta's Audience Network SDK class com.facebook.ads.internal.DisplayAdController: only the members this project's code uses.
package com.facebook.ads.internal;

public class DisplayAdController {
}
