package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Field lookups for the scripts (also called ReflectionStore): by name, by type, or by a ReflectCall
 * (type to find, exact or assignable, modifiers to include and exclude, types to ignore, fields to skip,
 * superclasses to search). Every field it returns is made accessible.
 */
public final class ComponentStore {

    public final Field getFieldByName(Class cls, String name) {
        for (Class c = cls; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    public final Field getFieldOfType(Class cls, Class type) {
        for (Class c = cls; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (type.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    public final Field getFieldMatching(Class cls, ReflectCall call) {
        List<Field> fields = getFieldsMatching(cls, call);
        return fields.isEmpty() ? null : fields.get(0);
    }

    /** The matching fields after the first call.getDepth() ones (skipFields). */
    public final List<Field> getFieldsMatching(Class cls, ReflectCall call) {
        List<Field> fields = new ArrayList<>();
        int skip = call.getDepth();
        for (Field field : getFields(cls, call.active, call.level, call)) {
            if (skip > 0) {
                skip--;
            } else {
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * The fields of cls, and of its superclasses when inherited (up to level of them; -1: all), that the
     * call matches (null: all).
     */
    public static Field[] getFields(Class cls, boolean inherited, int level, ReflectCall call) {
        List<Field> fields = new ArrayList<>();
        int depth = 0;
        for (Class c = cls; c != null && (depth == 0 || (inherited && (level < 0 || depth <= level)));
                c = c.getSuperclass(), depth++) {
            for (Field field : c.getDeclaredFields()) {
                if (call == null || matches(field, call)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields.toArray(new Field[0]);
    }

    private static boolean matches(Field field, ReflectCall call) {
        Class type = call.getType();
        if (type != null && (call.isCacheable() ? field.getType() != type : !type.isAssignableFrom(field.getType()))) {
            return false;
        }
        return call.matchesModifiers(field) && !call.getClasses().contains(field.getType());
    }

    public static ReflectCall.Builder newBuilder() {
        return new ReflectCall.Builder();
    }
}
