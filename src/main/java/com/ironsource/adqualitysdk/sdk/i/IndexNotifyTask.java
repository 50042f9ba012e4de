/*
 * A Task that, when run, passes a stored index to the notifyIndex method of its CountLoadTask's
 * callback.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.Task;

final class IndexNotifyTask extends Task {
    private CountLoadTask outer;
    private int index;

    IndexNotifyTask(CountLoadTask countLoadTask, int i) {
        this.outer = countLoadTask;
        this.index = i;
    }

    @Override
    public final void execute() {
        // The callback is read from the CountLoadTask when execute runs, not when this task is
        // constructed.
        this.outer.callback.notifyIndex(this.index);
    }
}
