// Stand-in for Tapjoy's SDK class com.tapjoy.TJPlacementData: only the members this project's code uses.
package com.tapjoy;

public class TJPlacementData {
    private String placementName;
    private String url;
    private String httpResponse;

    public String getPlacementName() {
        return placementName;
    }

    public String getUrl() {
        return url;
    }

    public String getHttpResponse() {
        return httpResponse;
    }
}
