// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.AdContent: only the members this project's code uses.
package com.yahoo.ads;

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
