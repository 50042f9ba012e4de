/*
 * When executed, queues a DetectionRefreshTask built from this task through
 * ThreadPoster.runOnMain. That task can reach the controller through sdk.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

final class PostRunTask extends Task {
    final SdkController sdk;

    PostRunTask(SdkController sdkController) {
        this.sdk = sdkController;
    }

    @Override
    public final void execute() {
        ThreadPoster.runOnMain(new DetectionRefreshTask(this));
    }
}
