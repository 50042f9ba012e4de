package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Extra keys of the intents Broadcaster sends. The key's text is not in this copy (the SDK's strings are
 * blanked), so it stays empty.
 */
final class IntentKeys {
    static final String PAYLOAD = "";

    private IntentKeys() {
    }
}
