// Stand-in for the DDMob ad SDK class tech.dd.ddmob.sdk.DDMob: only the members this project's code uses.
package tech.dd.ddmob.sdk;

import android.content.Context;

public final class DDMob {
    private DDMob() {
    }

    public static void init(Context context, String appId) {
    }
}
