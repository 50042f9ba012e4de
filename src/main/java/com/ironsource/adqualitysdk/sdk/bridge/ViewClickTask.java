package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class ViewClickTask extends AsyncTask2 {
    private ViewClickListener outer;
    private ViewClickSource source;
    private View view;

    ViewClickTask(ViewClickListener viewClickListener, ViewClickSource clickSource, View view) {
        this.outer = viewClickListener;
        this.source = clickSource;
        this.view = view;
    }

    @Override
    public final void execute() {
        this.outer.listener.onClick(this.source, this.view);
    }
}
