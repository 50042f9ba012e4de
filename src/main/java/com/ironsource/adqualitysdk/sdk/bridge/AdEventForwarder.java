/*
 * Receives event strings and passes each one, with this forwarder, to a ReportSender queued
 * through ThreadPoster.runInBackground, so reporting happens in that task, not in onEvent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

/**
 * 수신한 광고 이벤트를 ReportSender 작업으로 넘긴다
 */
class AdEventForwarder implements EventListener {
    final AdEventSource outer;

    AdEventForwarder(AdEventSource adEventSource) {
        this.outer = adEventSource;
    }

    @Override
    public void onEvent(String str) {
        ThreadPoster.runInBackground(new ReportSender(this, str));
    }
}
