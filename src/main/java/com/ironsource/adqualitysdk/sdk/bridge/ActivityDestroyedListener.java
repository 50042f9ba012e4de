/*
 * Listens for activity lifecycle callbacks and reacts only to destruction. It does no upload work
 * on the callback thread. It hands a DeferredUploadTask built from this listener to
 * ThreadPoster.postToBackground.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.app.Activity;

// 액티비티가 종료되면 DeferredUploadTask를 예약한다
final class ActivityDestroyedListener extends ActivityCallbackBase {
    /**
     * Final and package-visible; the task built in onActivityDestroyed receives this listener
     * rather than the reporter itself.
     */
    final RevenueReporter outer;

    ActivityDestroyedListener(RevenueReporter revenueReporter) {
        this.outer = revenueReporter;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ThreadPoster.postToBackground(new DeferredUploadTask(this));
    }
}
