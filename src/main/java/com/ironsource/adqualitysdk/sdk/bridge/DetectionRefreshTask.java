/*
 * Refreshes detection for the controller held by its PostRunTask owner. If the controller reports
 * it is not started, a dispatch call runs; otherwise its ad units are reapplied.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DetectionRefreshTask extends Task {
    private PostRunTask owner;

    DetectionRefreshTask(PostRunTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if (!SdkController.isStarted(this.owner.sdk)) {
            SdkController.dispatch(new Object[]{this.owner.sdk}, -245841297, 245841305, (int) System.currentTimeMillis());
        } else {
            SdkController.reapplyAdUnits(this.owner.sdk);
        }
    }
}
