// Stand-in for Verizon Media's Mobile SDK class com.verizon.ads.CreativeInfo: only the members this project's code uses.
package com.verizon.ads;

public class CreativeInfo {
    private String creativeId;
    private String demandSource;

    public String getCreativeId() {
        return creativeId;
    }

    public String getDemandSource() {
        return demandSource;
    }
}
