package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Posted when an activity is destroyed; what it uploaded is not shown anywhere in this copy.
 */
final class DeferredUploadTask extends Task {
    private final ActivityDestroyedListener outer;

    DeferredUploadTask(ActivityDestroyedListener listener) {
        this.outer = listener;
    }

    @Override
    protected final void execute() {
    }
}
