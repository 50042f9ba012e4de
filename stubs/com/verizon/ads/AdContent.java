// Stand-in for Verizon Media's Mobile SDK class com.verizon.ads.AdContent: only the members this project's code uses.
package com.verizon.ads;

import java.util.Map;

public class AdContent {
    private String content;
    private Map<String, Object> metadata;

    public String getContent() {
        return content;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }
}
