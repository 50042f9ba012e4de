package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

/**
 * Ad event callback (also called AdConfig3): AbstractEventReporter and WebCommandSender implement it, the
 * *CallbackTask classes call it.
 */
public interface Callback2<K, T> {
    void onImpression(JSONObject json, K first, T second);

    void onClick(JSONObject json, K first, T second);

    void onRequest(JSONObject json, K first, T second);

    void onFinish(JSONObject json, K first, T second);

    void onFailure(JSONObject json, K first, T second);

    void onRequestDetailed(JSONObject json, K first, Object extra, T second) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException;

    void onImpressionDetailed(JSONObject json, K first, Object extra, T second);

    void onFinishDetailed(JSONObject json, K first, Object extra, T second) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException;
}
