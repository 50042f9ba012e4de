package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Entry to the field helpers the bridges use to read an SDK's constants (FacebookAdBridge.computeName).
 */
final class Reflection {

    private static final Reflection INSTANCE = new Reflection();

    private final FieldReader reader = new FieldReader();

    static Reflection getInstance() {
        return INSTANCE;
    }

    /** Finds fields by owner and type. */
    FieldReader fields() {
        return reader;
    }

    /** Reads fields by name. */
    FieldReader fieldReader() {
        return reader;
    }
}
