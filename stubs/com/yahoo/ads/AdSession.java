// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.AdSession: only the members this project's code uses.
package com.yahoo.ads;

public class AdSession {
}
