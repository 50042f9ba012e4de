/*
 * Completes a script request once its response arrives. onResponse turns the response string into
 * an AdData2 through a dispatch call that also gets the controller, context and settings, then
 * hands that result to SdkController.storeScript with the stored url, ad id, string provider and
 * task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class ScriptResponseCallback implements Callback {

    private SdkController outer;
    private Context context;
    private FunctionBridge settings;
    private String url;
    private String adId;
    private StringProvider resultHandler;
    private Task task;

    ScriptResponseCallback(SdkController sdk, Context context, FunctionBridge settings, String url, String adId, StringProvider provider, Task task) {
        this.outer = sdk;
        this.context = context;
        this.settings = settings;
        this.url = url;
        this.adId = adId;
        this.resultHandler = provider;
        this.task = task;
    }

    @Override
    public final void onResponse(String paramString) {
        // The cast throws ClassCastException if dispatch returns anything other than an AdData2.
        AdData2 adData = (AdData2) SdkController.dispatch(new Object[]{this.outer, this.context, paramString, this.settings}, 1722047485, -1722047476, (int) System.currentTimeMillis());
        SdkController.storeScript(this.outer, this.context, this.url, this.adId, this.resultHandler, adData, false, this.settings, this.task);
    }
}
