/*
 * Acts as a boolean callback that starts a FetchTask with its stored URL, keys, tag and callback,
 * but only when the result is true and reporting is enabled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NetworkManagerTask implements AsyncStorage.BooleanCallback {
    final ClickTracker clickTracker;
    private String url;
    private Keys keys;
    private String tag;
    private Callback callback;

    NetworkManagerTask(ClickTracker clickTracker, String url, Keys stringCollector, String tag, Callback callback) {
        this.clickTracker = clickTracker;
        this.url = url;
        this.keys = stringCollector;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean ok) {
        // A false result or disabled reporting starts no request.
        if (AdQualityConfig.getInstance().isReportingEnabled() && ok) {
            FetchTask fetchTask = new FetchTask(this);
            fetchTask.execute(url, keys, tag, callback);
        }
    }
}
