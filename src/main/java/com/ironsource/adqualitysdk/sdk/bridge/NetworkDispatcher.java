package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import org.json.JSONObject;

/**
 * Posts JSON to the SDK's endpoints off the main thread and tracks connectivity.
 */
public final class NetworkDispatcher {
    private final ConnectivityReceiver connectivity;

    public NetworkDispatcher(Context context) {
        this.connectivity = new ConnectivityReceiver(context);
    }

    // The only member behind this dispatcher: its ConnectivityReceiver.
    public static Object getHelperFromArray(Object[] args, int first, int second, int seed) {
        return ((NetworkDispatcher) args[0]).connectivity;
    }

    public final void dispatch(String url, JSONObject body, ResponseListener listener) {
        ThreadPoster.postToBackground(new ResponseDispatcher(url, body, listener));
    }
}
