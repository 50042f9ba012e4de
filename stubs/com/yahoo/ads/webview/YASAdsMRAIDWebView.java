// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.webview.YASAdsMRAIDWebView: only the members this project's code uses.
package com.yahoo.ads.webview;

public class YASAdsMRAIDWebView {
}
