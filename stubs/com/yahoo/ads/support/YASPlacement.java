// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.support.YASPlacement: only the members this project's code uses.
package com.yahoo.ads.support;

import com.yahoo.ads.CreativeInfo;

public class YASPlacement {
    private CreativeInfo creativeInfo;

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
