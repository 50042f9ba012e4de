package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * Reads an SDK's static fields, by type (when the SDK's field names are obfuscated) or by name.
 */
final class FieldReader {

    /** The first field of owner declared with type, made accessible. */
    Field findField(Class owner, Class type) throws NoSuchFieldException {
        for (Field field : owner.getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new NoSuchFieldException(type.getName());
    }

    /** The static String field name of owner. */
    String readStaticString(Class owner, String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return (String) field.get(null);
    }
}
