/*
 * When executed, runs the runnable held by its PostTaskHolder, read from the holder at that
 * moment.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RunnableTask extends Task {
    private PostTaskHolder outer;

    RunnableTask(PostTaskHolder postTaskHolder) {
        this.outer = postTaskHolder;
    }

    @Override
    public final void execute() {
        this.outer.runnable.run();
    }
}
