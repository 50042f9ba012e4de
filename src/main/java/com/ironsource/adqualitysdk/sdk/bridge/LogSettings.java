package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/**
 * The log level ErrorReporter's logger reads; the host sets it when it starts the SDK.
 */
public final class LogSettings {
    private static final LogSettings instance = new LogSettings();
    private volatile ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;

    public static LogSettings getInstance() {
        return instance;
    }

    public final ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public final void setLogLevel(ISAdQualityLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    // Would print every message regardless of the level; nothing in this copy turns it on.
    public final boolean isLoggingEnabled() {
        return false;
    }
}
