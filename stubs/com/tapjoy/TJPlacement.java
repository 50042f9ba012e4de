// Stand-in for Tapjoy's SDK class com.tapjoy.TJPlacement: only the members this project's code uses.
package com.tapjoy;

public class TJPlacement {
    private String name;
    private TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;

    public String getName() {
        return name;
    }

    public TJPlacementListener getListener() {
        return listener;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }
}
