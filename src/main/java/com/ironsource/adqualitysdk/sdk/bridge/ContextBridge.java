package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * FacebookAdBridge.resolveClass hands one of its class names (hash 435867927) to this loader.
 * Which class that name stands for is not shown anywhere in this copy (neither the name nor a
 * class of that hash is in the tree), so the name resolves to no class, as an unknown name does.
 */
final class ContextBridge {

    static Class loadCallbackClass() {
        return null;
    }
}
