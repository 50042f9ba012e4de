package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds the Runnable a RunnableTask runs.
 */
final class PostTaskHolder {
    final Runnable runnable;

    PostTaskHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
