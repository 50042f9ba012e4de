// Stand-in for Amazon's APS SDK class com.amazon.device.ads.DTBAdLoader: only the members this project's code uses.
package com.amazon.device.ads;

public class DTBAdLoader {
}
