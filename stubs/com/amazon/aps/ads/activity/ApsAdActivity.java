// Stand-in for Amazon's APS SDK class com.amazon.aps.ads.activity.ApsAdActivity: only the members this project's code uses.
package com.amazon.aps.ads.activity;

public class ApsAdActivity {
}
