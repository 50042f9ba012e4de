package com.ironsource.adqualitysdk.sdk.bridge;

final class NetworkManagerTask implements AsyncStorage.BooleanCallback {
    final ClickTracker clickTracker;
    private String url;
    private StringAssembler keys;
    private String tag;
    private Callback callback;

    NetworkManagerTask(ClickTracker clickTracker, String url, StringAssembler stringCollector, String tag, Callback callback) {
        this.clickTracker = clickTracker;
        this.url = url;
        this.keys = stringCollector;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean ok) {
        if (AdQualityConfig.getInstance().isReportingEnabled() && ok) {
            FetchTask fetchTask = new FetchTask(this);
            int d = (int) System.currentTimeMillis();
            SdkUtils.dispatch(new Object[]{fetchTask,
                    new Object[]{url, keys, tag, callback}}, -1741657007, 1741657007, d);
        }
    }
}
