/*
 * Lifecycle callback that also reports activities moving to the background or returning to the
 * foreground.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

public interface ActivityVisibilityListener extends Application.ActivityLifecycleCallbacks {
    void onBackgrounded(Activity activity);

    void onForegrounded(Activity activity);
}
