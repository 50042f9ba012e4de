// Stand-in for Amazon's APS SDK class com.amazon.aps.ads.model.ApsAdType: only the members this project's code uses.
package com.amazon.aps.ads.model;

public class ApsAdType {
}
