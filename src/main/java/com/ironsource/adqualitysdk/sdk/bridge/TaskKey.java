package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A frame task scheduled with FrameDispatcher: its execute() runs once per frame while it stays scheduled.
 */
public abstract class TaskKey {

    public abstract void execute();
}
