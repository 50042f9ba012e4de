// Stand-in for Tapjoy's SDK class com.tapjoy.TJSplitWebView: only the members this project's code uses.
package com.tapjoy;

public class TJSplitWebView {
    private String lastUrl;

    public String getLastUrl() {
        return lastUrl;
    }
}
