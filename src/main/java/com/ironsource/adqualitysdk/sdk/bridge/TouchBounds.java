package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device facts BaseReporter sends, and the activity last started while it is not stopped.
 * The JSON keys were decoded strings; they are blank in this copy (EventKeys).
 */
public final class TouchBounds {
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private TouchBounds() {
    }

    public static void onActivityStarted(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static void onActivityStopped(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }

    // Whether an activity of the host is showing.
    public static boolean getDeviceState() {
        return currentActivity.get() != null;
    }

    public static void collectPackageInfo(Context context, JSONObject json) throws JSONException {
        json.put(EventKeys.LABEL, context.getPackageName());
    }

    // Selector 1: locale (and, when targeting is allowed, the time zone); else the app's target SDK.
    public static Object collectAdditionalInfo(Object[] args, int first, int second, int seed) throws JSONException {
        Context context = (Context) args[0];
        JSONObject json = (JSONObject) args[1];
        if (first + second == 1) {
            json.put(EventKeys.CATEGORY, Locale.getDefault().toString());
            if ((Boolean) args[2]) {
                json.put(EventKeys.ACTION, TimeZone.getDefault().getID());
            }
        } else {
            json.put(EventKeys.VALUE, context.getApplicationInfo().targetSdkVersion);
        }
        return null;
    }

    public static void collectSystemInfo(JSONObject json) throws JSONException {
        json.put(EventKeys.CATEGORY, Build.VERSION.SDK_INT);
    }

    public static void collectHardwareInfo(JSONObject json) throws JSONException {
        json.put(EventKeys.ACTION, Build.MANUFACTURER + " " + Build.MODEL);
    }

    public static void collectRuntimeInfo(JSONObject json) throws JSONException {
        json.put(EventKeys.VALUE, Runtime.getRuntime().availableProcessors());
    }
}
