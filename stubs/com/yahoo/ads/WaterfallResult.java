// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.WaterfallResult: only the members this project's code uses.
package com.yahoo.ads;

public class WaterfallResult {
}
