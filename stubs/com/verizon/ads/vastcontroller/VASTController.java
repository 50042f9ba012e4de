// Stand-in for Verizon Media's Mobile SDK class com.verizon.ads.vastcontroller.VASTController: only the members this project's code uses.
package com.verizon.ads.vastcontroller;

public class VASTController {
    private VASTControllerListener listener;

    public interface VASTControllerListener {
    }

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }
}
