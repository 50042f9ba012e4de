// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.ui.IArichMediaVideoView: only the members this project's code uses.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
    public interface BaseVideoViewListener {
    }
}
