package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Per-reporter store BaseReporter creates; nothing in this copy reads from it.
 */
public final class ConfigStore {
    private final Context context;

    public ConfigStore(Context context) {
        this.context = context;
    }
}
