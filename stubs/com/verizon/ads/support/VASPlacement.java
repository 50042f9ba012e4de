// Stand-in for Verizon Media's Mobile SDK class com.verizon.ads.support.VASPlacement: only the members this project's code uses.
package com.verizon.ads.support;

import com.verizon.ads.CreativeInfo;

public class VASPlacement {
    private CreativeInfo creativeInfo;

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
