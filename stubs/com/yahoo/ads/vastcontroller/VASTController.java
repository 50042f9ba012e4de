// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.vastcontroller.VASTController: only the members this project's code uses.
package com.yahoo.ads.vastcontroller;

public class VASTController {
    private VASTControllerListener listener;

    public interface VASTControllerListener {
    }

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }
}
