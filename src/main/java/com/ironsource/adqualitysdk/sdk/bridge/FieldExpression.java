/*
 * Evaluates a field access on whatever its parent resolver yields: a Context2 value is asked for
 * the named entry, and any other object has its declared field of that name read reflectively,
 * with any failure becoming an empty Variant. Equality and hashing combine the parent and the
 * field name, so two expressions match only when both match. toString joins the parent's text and
 * the field name around a separator built by decode. decode rebuilds characters through helper
 * methods that are looked up reflectively and cached in ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;

public final class FieldExpression
        extends Resolver {

    public FieldExpression(Resolver parent, String fieldName, EncodedKey resolverID) {
        super(resolverID);
        this.parent = parent;
        this.fieldName = fieldName;
    }

    private Resolver parent;
    private String fieldName;

    @Override
    public final Variant evaluate(ConfigNode currentNode, Context2 ctx) {
        // The parent is resolved on every call, and an exception from it is not caught here,
        // unlike the field read below.
        Object valueHolder = parent.resolve(currentNode, ctx).getValue();
        // Context2 values hold named entries, so the name is looked up rather than read as a Java
        // field.
        if (valueHolder instanceof Context2) {
            return new Variant(
                    ((Context2) valueHolder).lookup(fieldName));
        }
        Variant result;
        try {
            // getDeclaredField sees only fields declared on the runtime class itself, not
            // inherited ones. A missing or inaccessible field, or a null parent value, throws and
            // ends in the catch.
            result = new Variant(
                    valueHolder.getClass().
                            getDeclaredField(fieldName).get(valueHolder));
        } catch (Exception ignored) {
            result = new Variant(null);
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(parent.toString());
        Object[] output = new Object[1];
        decode(null, null, 127, "\u0081", output);
        // decode leaves its string in output[0], and intern returns the shared canonical copy of
        // it.
        return builder.append(((String) output[0]).intern()).append(fieldName).toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass())
            return false;
        FieldExpression that = (FieldExpression) other;
        // Null-safe comparison, where two null parents count as equal.
        if (parent != null) {
            if (!parent.equals(that.parent))
                return false;
        } else if (that.parent != null) return false;
        if (fieldName != null)
            return fieldName.equals(that.fieldName);
        else {
            return that.fieldName == null;
        }
    }

    @Override
    public final int hashCode() {
        int result = parent != null ? parent.hashCode() : 0;
        // Uses the usual 31-multiplier mix with 0 for null, so equal expressions get equal hashes.
        result = 31 * result + (fieldName != null ? fieldName.hashCode() : 0);
        return result;
    }

    private static int key = 881237957;
    private static char[] table = {'\u9fb7'};
    private static boolean flagPrimary = true;
    private static boolean flagSecondary = true;

    // Builds a string by reading the input back to front, using each unit as an index
    // into the mapped table and subtracting a key-derived offset.
    private static void decode(int[] indices, String module, int isolationLevel, String payload, Object[] output) {
        try {
            byte[] encoded = payload != null ? payload.getBytes("ISO-8859-1") : null;
            char[] iterationContext = module != null ? module.toCharArray() : null;

            DecodeState5 stateMachine = new DecodeState5();
            char[] charTranslation = table;

            if (charTranslation != null) {
                int length = charTranslation.length;
                // Entries are translated into a fresh array, so the static table itself is never
                // modified.
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    mapped[i] = mapChar(charTranslation[i]);
                }
                charTranslation = mapped;
            }

            // This offset is subtracted from every translated character below.
            int offset = decodeOffset(key);

            if (flagPrimary) {
                stateMachine.length = encoded.length;
                char[] result = new char[stateMachine.length];
                stateMachine.sequence = 0;
                while (stateMachine.sequence < stateMachine.length) {
                    // Reads the input from its last byte to its first: with three bytes, position
                    // 0 takes byte 2 and position 2 takes byte 0. The signed byte plus
                    // isolationLevel picks the table entry.
                    result[stateMachine.sequence] = (char) (charTranslation[encoded[stateMachine.length - 1 - stateMachine.sequence] + isolationLevel] - offset);
                    advance(stateMachine);
                }
                output[0] = new String(result);
                return;
            }

            if (flagSecondary) {
                stateMachine.length = iterationContext.length;
                char[] decoded = new char[stateMachine.length];
                stateMachine.sequence = 0;
                while (stateMachine.sequence < stateMachine.length) {
                    decoded[stateMachine.sequence] = (char) (charTranslation[iterationContext[stateMachine.length - 1 - stateMachine.sequence] - isolationLevel] - offset);
                    advance(stateMachine);
                }
                output[0] = new String(decoded);
                return;
            }

            stateMachine.length = indices.length;
            char[] decoded = new char[stateMachine.length];
            stateMachine.sequence = 0;
            while (stateMachine.sequence < stateMachine.length) {
                decoded[stateMachine.sequence] = (char) (charTranslation[indices[stateMachine.length - 1 - stateMachine.sequence] - isolationLevel] - offset);
                stateMachine.sequence++;
            }
            output[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Reflective calls wrap the real failure; rethrow that one when present
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    private static char mapChar(char value) throws Exception {
        // The reflective Method is cached under a fixed integer key, so the class load and method
        // lookup happen only on a cache miss.
        Object method = ReflectionCache.methodCache.get(-881218600);
        if (method == null) {
            method = ((Class) ReflectionCache.loadClass(0, (char) 0, 41)).getMethod("l", int.class);
            ReflectionCache.methodCache.put(-881218600, method);
        }
        // This is a static call, so the target is null. The char is widened to int, and the boxed
        // Character result is unboxed.
        return (Character) ((Method) method).invoke(null, new Object[]{(int) value});
    }

    private static int decodeOffset(int secret) throws Exception {
        Object method = ReflectionCache.methodCache.get(-881129227);
        if (method == null) {
            method = ((Class) ReflectionCache.loadClass(0, (char) 0, 41)).getMethod("o", int.class);
            ReflectionCache.methodCache.put(-881129227, method);
        }
        return (Integer) ((Method) method).invoke(null, new Object[]{secret});
    }

    // Moves the decoding position forward
    private static void advance(DecodeState5 ctx) throws Exception {
        Object method = ReflectionCache.methodCache.get(-914506731);
        if (method == null) {
            // The same state object is passed as both arguments.
            method = ((Class) ReflectionCache.loadClass(0, (char) 0, 41)).getMethod("t", Object.class, Object.class);
            ReflectionCache.methodCache.put(-914506731, method);
        }
        ((Method) method).invoke(null, new Object[]{ctx, ctx});
    }

    /**
     * The unchecked cast lets a checked throwable escape without a throws clause. The
     * RuntimeException return type only lets callers write throw, because the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
