/*
 * Immutable holder of a session's code, flags and start and end values, set once in the
 * constructor and exposed only through getters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Simple data object.
 */
public final class SessionData {

    private int code;
    private int flags;
    private long startMillis;
    private long endMillis;

    /**
     * Values are stored as given, with no check that the end follows the start.
     */
    public SessionData(int code, int flags, long startMillis, long endMillis) {
        this.code = code;
        this.flags = flags;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public final int getCode() {
        return code;
    }

    public final int getFlags() {
        return flags;
    }

    public final long getStartMillis() {
        return startMillis;
    }

    public final long getEndMillis() {
        return endMillis;
    }
}
