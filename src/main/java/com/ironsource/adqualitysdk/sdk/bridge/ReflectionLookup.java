/*
 * Resolves java.lang.reflect.Field objects from positional argument lists, reading each element
 * through ArgumentReader's typed accessors. The lookups themselves are delegated to the store
 * returned by ServiceLocator.getInstance().getStore(). The first element is either a Class or an
 * instance, and for an instance its runtime class is searched. The second element, when present,
 * narrows the search: a field name, a field type or a ReflectCall matcher. The counters sequence
 * and lastSequence are stepped on each call, and their parity chooses which argument index some
 * branches read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectionLookup extends ArgumentReader {
    private static int sequence = 1;
    private static int lastSequence;
    private static char[] emptyChars;

    static void initEmptyChars() {
        emptyChars = new char[0];
    }

    static {
        initEmptyChars();
        int next = sequence + 29;
        lastSequence = next % 128;
        if ((next % 2 != 0 ? 50 : 54) == 50) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static Object invokeStatic(Object[] args, int cipherTagKey, int argHash, int totalLength) {
        // args[0] must be the argument List, which is how resolveField packs it.
        List<Object> arguments = (List<Object>) args[0];
        int sequence = ReflectionLookup.sequence + 17;
        lastSequence = sequence % 128;
        int classIndex = (sequence % 2 != 0) ? 1 : 0;
        Class<?> targetClass = classIndex == 0 ? getArgument(arguments, 0, Class.class) : getArgument(arguments, 1, Class.class);
        // The field name is read from index 1 as a String and passed to getFieldByName with the
        // class.
        String fieldName = getArgument(arguments, 1, String.class);
        return ServiceLocator.getInstance().getStore().getFieldByName(targetClass, fieldName);
    }

    /**
     * Wraps the list in a one-element array so invokeStatic can read it from args[0]. The result
     * is cast to Field.
     */
    public static Field resolveField(List<Object> arguments) {
        return (Field) invokeStatic(new Object[]{arguments}, -634215701, 634215701, (int) System.currentTimeMillis());
    }

    /**
     * The class is read from index 0, and the ReflectCall from index 1 or index 0 depending on the
     * counter's parity.
     */
    public static Field getDeclaredField(List<Object> arguments) {
        int sequence = ReflectionLookup.sequence + 87;
        lastSequence = sequence % 128;
        boolean useSecondIndex = (sequence % 2 == 0);
        Class<?> clazz;
        ReflectCall call;
        if (useSecondIndex) {
            clazz = getArgument(arguments, 0, Class.class);
            call = getArgument(arguments, 1, ReflectCall.class);
        } else {
            clazz = getArgument(arguments, 0, Class.class);
            call = getArgument(arguments, 0, ReflectCall.class);
        }
        return ServiceLocator.getInstance().getStore().getFieldMatching(clazz, call);
    }

    /**
     * Three outcomes are possible. A Class followed by at least one more element returns
     * getFieldsMatching for that class and ReflectCall. A lone Class returns a new empty list. An
     * instance is searched through ComponentStore.getFields on its runtime class.
     */
    public static List<Field> getDeclaredFields(List<Object> arguments) {
        int zero = 0;
        if (arguments.get(0) instanceof Class) {
            int seq = sequence + 119;
            lastSequence = seq % 128;
            int parity = seq % 2;
            if ((arguments.size() > 1 ? 1 : 0) != 0) {
                int subSeq = lastSequence + 89;
                sequence = subSeq % 128;
                if (subSeq % 2 == 0) {
                    Class<?> clazz = getArgument(arguments, 1, Class.class);
                    ReflectCall call = getArgument(arguments, 0, ReflectCall.class);
                    return ServiceLocator.getInstance().getStore().getFieldsMatching(clazz, call);
                }
                Class<?> clazz = getArgument(arguments, 0, Class.class);
                ReflectCall call = getArgument(arguments, 1, ReflectCall.class);
                return ServiceLocator.getInstance().getStore().getFieldsMatching(clazz, call);
            }
        } else {
            Object target = getArgument(arguments, 0, Object.class);
            // The second element is optional here; when absent, false is passed to
            // ComponentStore.getFields.
            boolean includeInherited = arguments.size() > 1 ? getArgument(arguments, 1, Boolean.class).booleanValue() : false;
            ServiceLocator.getInstance().getStore();
            Field[] fields = ComponentStore.getFields(target.getClass(), includeInherited, -1, null);
            if ((fields == null ? 1 : zero) != 1) {
                int seq = sequence + 15;
                lastSequence = seq % 128;
                int parity = seq % 2;
                // Arrays.asList returns a fixed-size view backed by the array, so callers cannot
                // add to or remove from this list.
                return Arrays.asList(fields);
            }
        }
        // A new ArrayList is returned on the lone-Class path and when getFields returns null, so
        // callers receive an empty list rather than null from these paths.
        return new ArrayList<>();
    }

    public static Field getField(List<Object> arguments) {
        int seq = lastSequence + 53;
        sequence = seq % 128;
        // Both parity branches test whether the first element is not a Class; that is, whether it
        // is an instance.
        if ((seq % 2 == 0 ? 19 : 51) != 51 ? !(arguments.get(0) instanceof Class) : (arguments.get(0) instanceof Class ? 0 : 1) != 0) {
            // the first argument is an instance: look the field up by type on its class
            Object target = getArgument(arguments, 0, Object.class);
            Class<?> fieldType = getArgument(arguments, 1, Class.class);
            // For an instance, the field is looked up by its declared type on the instance's
            // runtime class.
            return ServiceLocator.getInstance().getStore().getFieldOfType(target.getClass(), fieldType);
        }
        int next = sequence + 9;
        lastSequence = next % 128;
        Class<?> owner;
        Class<?> given;
        if (next % 2 != 0) {
            owner = getArgument(arguments, 1, Class.class);
            // A Class at index 1 is taken as the field type. Any other value at index 1 must be a
            // ReflectCall, or getArgument throws ClassCastException.
            if (arguments.get(1) instanceof Class) {
                given = getArgument(arguments, 1, Class.class);
                return ServiceLocator.getInstance().getStore().getFieldOfType(owner, given);
            }
        } else {
            owner = getArgument(arguments, 0, Class.class);
            if (arguments.get(1) instanceof Class) {
                given = getArgument(arguments, 1, Class.class);
                return ServiceLocator.getInstance().getStore().getFieldOfType(owner, given);
            }
        }
        // Reached when index 1 is not a Class; the field is then found by matcher instead of by
        // type.
        ReflectCall call = getArgument(arguments, 1, ReflectCall.class);
        Field field = ServiceLocator.getInstance().getStore().getFieldMatching(owner, call);
        int check = sequence + 11;
        lastSequence = check % 128;
        if (check % 2 != 0) {
            try {
                ((Object) null).hashCode();
                return field;
            } catch (Throwable e) {
                throw e;
            }
        }
        return field;
    }

    /**
     * Returns a fresh builder from ComponentStore.newBuilder, presumably for building the
     * ReflectCall matchers the lookups above accept.
     */
    public static ReflectCall.Builder getFieldAccessor() {
        int seq = sequence + 61;
        lastSequence = seq % 128;
        int parity = seq % 2;
        ServiceLocator.getInstance().getStore();
        ReflectCall.Builder builder = ComponentStore.newBuilder();
        int finalSeq = sequence + 109;
        lastSequence = finalSeq % 128;
        if ((finalSeq % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return builder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return builder;
    }
}
