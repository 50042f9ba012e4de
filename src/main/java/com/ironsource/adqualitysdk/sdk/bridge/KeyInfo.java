package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Host-app facts BaseReporter sends: the app's package and version.
 * The JSON keys were decoded strings; they are blank in this copy (EventKeys).
 */
public final class KeyInfo {
    private KeyInfo() {
    }

    public static String getInfo() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static void collectPackageInfo(Context context, JSONObject json) throws JSONException {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put(EventKeys.VALUE, info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter.logWarningWithCause(KeyInfo.class.getSimpleName(), context.getPackageName(), e);
        }
    }
}
