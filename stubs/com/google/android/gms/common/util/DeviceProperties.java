// Stand-in for Google Play services class com.google.android.gms.common.util.DeviceProperties: only the members this project's code uses.
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.res.Configuration;

public final class DeviceProperties {
    private DeviceProperties() {
    }

    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
