package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Tells DetectorRegistry.isAvailable how to look for a network's SDK: by the provider's class
 * literal (getClassRef) or by loading its class name (getName). A class literal resolves to the
 * SDK class whether or not the app's build renamed it, and fails (caught there) when the SDK is
 * absent; the decoded class names are blanked in this copy, so the literal is the way that works.
 */
final class Prode {

    static boolean isActive() {
        return true;
    }
}
