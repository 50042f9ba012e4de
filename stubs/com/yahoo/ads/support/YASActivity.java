// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.support.YASActivity: only the members this project's code uses.
package com.yahoo.ads.support;

public class YASActivity {
    public static class YASActivityConfig {
    }
}
