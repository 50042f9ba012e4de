// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.webview.MRAIDExpandedActivity: only the members this project's code uses.
package com.yahoo.ads.webview;

public class MRAIDExpandedActivity {
}
