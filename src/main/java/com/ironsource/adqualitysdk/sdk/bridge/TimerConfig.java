package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The values WebViewScriptLoader fills its script template with: the template (primary), a second value, and
 * the identity value.
 */
public final class TimerConfig {
    private final String primaryValue;
    private final String secondaryValue;
    private final String identityValue;

    public TimerConfig(String primaryValue, String secondaryValue, String identityValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.identityValue = identityValue;
    }

    public final String getPrimaryValue() {
        return this.primaryValue;
    }

    public final String getSecondaryValue() {
        return this.secondaryValue;
    }

    // The identity value: {TimerConfig}.
    static Object dispatch(Object[] args, int first, int second, int seed) {
        return ((TimerConfig) args[0]).identityValue;
    }
}
