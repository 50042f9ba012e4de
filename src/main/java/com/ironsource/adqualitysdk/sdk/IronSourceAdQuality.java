package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.AdConfig2;
import com.ironsource.adqualitysdk.sdk.bridge.ErrorReporter2;
import com.ironsource.adqualitysdk.sdk.bridge.LogSettings;

/**
 * The SDK's entry point for the host app.
 */
public final class IronSourceAdQuality {
    private static final String TAG = IronSourceAdQuality.class.getSimpleName();
    private static AdConfig2 manager;

    private IronSourceAdQuality() {
    }

    /**
     * Starts the SDK. A failure inside the SDK is reported through the SDK's error reporter and never
     * thrown to the app.
     *
     * @return whether the SDK started; false when it stopped on a failure
     */
    public static synchronized boolean initialize(Context context, String appKey, ISAdQualityLogLevel logLevel,
            ISAdQualityAdListener adListener) {
        try {
            LogSettings.getInstance().setLogLevel(logLevel);
            if (manager == null) {
                AdConfig2 started = new AdConfig2(context, appKey, adListener);
                started.start();
                manager = started;
            }
            return true;
        } catch (Throwable t) {
            ErrorReporter2.report(TAG, "initialize", t, true);
            return false;
        }
    }

    // The SDK's version string was a decoded constant; it is blank in this copy.
    public static String getSDKVersion() {
        return "";
    }
}
