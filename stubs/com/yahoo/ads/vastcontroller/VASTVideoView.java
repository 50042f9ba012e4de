// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.vastcontroller.VASTVideoView: only the members this project's code uses.
package com.yahoo.ads.vastcontroller;

public class VASTVideoView {
}
