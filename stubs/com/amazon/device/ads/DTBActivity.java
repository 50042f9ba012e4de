// Stand-in for Amazon's APS SDK class com.amazon.device.ads.DTBActivity: only the members this project's code uses.
package com.amazon.device.ads;

public class DTBActivity {
}
