package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The app's usage since the SDK started, attached to events (EventReporter.addStats).
 */
public final class UsageTracker {
    private static final UsageTracker instance = new UsageTracker();
    private final long startMillis = TimeSource.getTimeMillis();

    public static UsageTracker getInstance() {
        return instance;
    }

    public final SessionData getUsage() {
        return new SessionData(0, 0, startMillis, TimeSource.getTimeMillis());
    }
}
