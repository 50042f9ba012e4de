package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * View attached callback.
 */
public interface ViewAttachCallback {

    /**
     * A view was attached.
     * @param view Reference to view
     */
    void onViewAttached(View view);

    /**
     * A view was detached.
     * @param view Reference to view
     */
    void onViewDetached(View view);
}
