package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Base of every task the SDK posts: run() calls the body and hands any throwable to onError.
 */
public abstract class Task implements Runnable {

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable th) {
            onError(th);
        }
    }

    protected abstract void execute() throws Exception;

    public void onError(Throwable th) {
        ErrorReporter2.report(getClass().getName(), String.valueOf(th), th, false);
    }
}
