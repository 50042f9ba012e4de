package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes fields for the scripts, and searches an object's fields, and the fields of the objects they
 * hold, for the field values a CommandExecutor's filter accepts or for a text.
 * Only objects of the SDK's and the networks' own classes are entered (not java.* / android.* ones), each once.
 */
public final class ComponentCache {

    /** sel 2 {cache, root, executor} → every field (with its value) under the root the executor accepts. */
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        List<Invocation> found = new ArrayList<>();
        search(args[1], (CommandExecutor) args[2], found, false);
        return found;
    }

    /** The value of the field the call matches on the target (null: static); when value is given, it is set first. */
    public static Object create(Class cls, Object target, ReflectCall call, Object value) {
        try {
            Field field = ServiceLocator.getInstance().getStore().getFieldMatching(cls, call);
            if (value != null) {
                field.set(target, value);
            }
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The values of every field the call matches on the target (null: static). */
    public static List createList(Class cls, Object target, ReflectCall call) {
        List<Object> values = new ArrayList<>();
        for (Field field : ServiceLocator.getInstance().getStore().getFieldsMatching(cls, call)) {
            values.add(read(field, target));
        }
        return values;
    }

    /** The first field (with its value) under the root the executor accepts, or null. */
    public final Invocation invoke(Object root, CommandExecutor executor) {
        List<Invocation> found = new ArrayList<>();
        search(root, executor, found, true);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The path of field names from the class's static fields to the text, or null. */
    public final String resolveName(Class cls, String text) {
        return pathTo(cls, null, text, new IdentityHashMap<Object, Boolean>());
    }

    /** The path of field names from the object to the text, or null. */
    public final String invokeString(Object root, String text) {
        return pathTo(root.getClass(), root, text, new IdentityHashMap<Object, Boolean>());
    }

    /** The path to the first of the texts found under the object, or null. */
    public final String invokeArray(Object root, JSONArray texts) {
        for (int i = 0; i < texts.length(); i++) {
            String path = invokeString(root, texts.optString(i));
            if (path != null) {
                return path;
            }
        }
        return null;
    }

    /** The paths to the texts found under the object, at most limit of them. */
    public final List<String> findCandidates(Object root, List texts, int limit) {
        List<String> paths = new ArrayList<>();
        for (Object text : texts) {
            String path = invokeString(root, String.valueOf(text));
            if (path != null && paths.size() < limit) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static void search(Object root, CommandExecutor executor, List<Invocation> found, boolean first) {
        List<Object> level = new ArrayList<>();
        level.add(root);
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        seen.put(root, Boolean.TRUE);
        while (!level.isEmpty()) {
            List<Object> next = new ArrayList<>();
            for (Object object : level) {
                for (Field field : fieldsOf(object.getClass())) {
                    Object value = read(field, object);
                    Invocation invocation = new FieldValue(field, value);
                    if (executor.getPrimary().accept(invocation)) {
                        found.add(invocation);
                        if (first) {
                            return;
                        }
                    }
                    if (value != null && entered(value) && seen.put(value, Boolean.TRUE) == null) {
                        next.add(value);
                    }
                }
            }
            level = next;
        }
    }

    private static String pathTo(Class cls, Object object, String text, Map<Object, Boolean> seen) {
        for (Field field : fieldsOf(cls)) {
            if ((object == null) != Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value = read(field, object);
            if (text.equals(value)) {
                return field.getName();
            }
            if (value != null && entered(value) && seen.put(value, Boolean.TRUE) == null) {
                String rest = pathTo(value.getClass(), value, text, seen);
                if (rest != null) {
                    return field.getName() + "." + rest;
                }
            }
        }
        return null;
    }

    private static List<Field> fieldsOf(Class cls) {
        List<Field> fields = new ArrayList<>();
        for (Class c = cls; c != null && entered(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static Object read(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean entered(Object value) {
        String name = (value instanceof Class ? (Class) value : value.getClass()).getName();
        return !name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")
                && !name.startsWith("dalvik.") && !name.startsWith("kotlin.") && !name.startsWith("[");
    }

    /** A field found by a search, with the value it held. */
    private static final class FieldValue implements Invocation<Object> {
        private final Field field;
        private final Object value;

        FieldValue(Field field, Object value) {
            this.field = field;
            this.value = value;
        }

        @Override
        public final Field getField() {
            return this.field;
        }

        @Override
        public final Object getValue() {
            return this.value;
        }
    }
}
