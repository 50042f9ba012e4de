/*
 * Runs as a Task that adds a Loadable to its owner's completed-callbacks collection, then calls
 * load on it at once when the owner reports isPaused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;

final class ListenerAddTask extends Task {
    private AdQualityConfig.AdQualityConfigImpl owner;
    private Loadable callback;

    ListenerAddTask(AdQualityConfig.AdQualityConfigImpl owner, Loadable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        AdQualityConfig.AdQualityConfigImpl.getCompletedCallbacks(this.owner).add(this.callback);
        if (this.owner.isPaused()) {
            this.callback.load();
        }
    }
}
