// Stand-in for Amazon's APS SDK class com.amazon.aps.ads.Aps: only the members this project's code uses.
package com.amazon.aps.ads;

public class Aps {
}
