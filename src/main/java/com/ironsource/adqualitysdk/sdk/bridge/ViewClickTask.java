/*
 * When executed, calls onClick on the click wrapper's listener with the view host and view stored
 * at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class ViewClickTask extends Task {
    private ClickListenerWrapper outer;
    private ViewHost source;
    private View view;

    ViewClickTask(ClickListenerWrapper viewClickListener, ViewHost clickSource, View view) {
        this.outer = viewClickListener;
        this.source = clickSource;
        this.view = view;
    }

    @Override
    public final void execute() {
        this.outer.listener.onClick(this.source, this.view);
    }
}
