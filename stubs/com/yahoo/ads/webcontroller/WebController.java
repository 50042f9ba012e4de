// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.webcontroller.WebController: only the members this project's code uses.
package com.yahoo.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {
    }
}
