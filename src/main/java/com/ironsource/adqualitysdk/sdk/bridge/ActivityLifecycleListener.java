package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Listener interface of activity lifecycle monitoring.
 */
public interface ActivityLifecycleListener {

    /**
     * App returned from background to foreground.
     * @param activity app foreground activity
     */
    void onForeground(Activity activity);

    /**
     * App went background.
     * @param activity app background activity
     */
    void onBackground(Activity activity);
}
