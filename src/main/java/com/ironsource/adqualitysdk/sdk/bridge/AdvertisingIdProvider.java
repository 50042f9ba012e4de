package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Created with the app context when the init event is sent (EventSender); its result is not read there,
 * and how it reads the advertising id is not in this copy.
 */
public final class AdvertisingIdProvider {
    private final Context context;

    public AdvertisingIdProvider(Context context) {
        this.context = context;
    }
}
