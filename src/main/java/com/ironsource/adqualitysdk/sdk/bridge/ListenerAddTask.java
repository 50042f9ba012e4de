package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;

final class ListenerAddTask extends BackgroundTask {
    private AdQualityCore.AdQualityConfigImpl owner;
    private Loadable callback;

    ListenerAddTask(AdQualityCore.AdQualityConfigImpl owner, Loadable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        AdQualityCore.AdQualityConfigImpl.access$4100(this.owner).add(this.callback);
        if (this.owner.isPaused()) {
            this.callback.load();
        }
    }
}
