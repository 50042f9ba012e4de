package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Installed as a View's click listener by MediaUtils: tells the SDK's listener of each click, then hands the
 * click on to the listener the View had before.
 */
public final class ViewHost implements View.OnClickListener {
    private final View.OnClickListener original;
    private final ClickListener listener;

    ViewHost(View.OnClickListener original, ClickListener listener) {
        this.original = original;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(this, view);
        if (this.original != null) {
            this.original.onClick(view);
        }
    }

    public interface ClickListener {
        void onClick(ViewHost host, View view);
    }
}
