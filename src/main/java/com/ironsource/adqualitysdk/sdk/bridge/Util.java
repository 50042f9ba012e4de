package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds a View without keeping it alive.
 */
final class Util {

    private Util() {
    }

    static Object wrapView(View view) {
        return new WeakReference<>(view);
    }
}
