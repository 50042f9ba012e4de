package com.ironsource.adqualitysdk.sdk.bridge;

final class IndexNotifyTask extends AsyncTask2 {
    private CountLoadTask outer;
    private int index;

    IndexNotifyTask(CountLoadTask countLoadTask, int i) {
        this.outer = countLoadTask;
        this.index = i;
    }

    @Override
    public final void execute() {
        this.outer.listener.notifyIndex(this.index);
    }
}
