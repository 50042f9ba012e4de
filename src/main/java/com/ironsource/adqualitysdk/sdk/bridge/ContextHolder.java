/*
 * Holds the application context of whatever context it is given, and on class load fills a static
 * int table and makes two platform calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ContextHolder {
    private Context context;

    static {
        initTable();
        // platform calls without side effects
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getPressedStateDuration();
    }

    public ContextHolder(Context context) {
        // Keeping the application context rather than the given one avoids holding an activity; a
        // null argument throws here.
        this.context = context.getApplicationContext();
    }

    static void initTable() {
        li = new int[]{-568190984, 728818856, -551617199, 1209237382, 1180412364, 1276788376, -2019420082, -903358966,
                -331435704, 1526877371, -356820449, 1346571877, 1682821223, 328473182, 1711411480, -912387383,
                124157630, -1391845104};
    }

    private static int[] li;
}
