// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity: only the members this project's code uses.
package com.fyber.inneractive.sdk.activities;

import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity {
    private ViewGroup layout;

    public ViewGroup getLayout() {
        return layout;
    }
}
