// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.CreativeInfo: only the members this project's code uses.
package com.yahoo.ads;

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
