/*
 * Wraps a Resolver and forwards resolution to it, returning a Variant holding null when there is
 * no resolver. Equality and hashing follow the wrapped resolver, and toString appends a string
 * produced by decodeString. Every public method also advances the shared static counters tickA and
 * tickB modulo 128, and several throw depending on a counter's parity, so a call's outcome can
 * depend on earlier calls on any instance. decodeString builds its text from charTable, a seed
 * turned into a subtraction code and per-character indices, calling helpers found by reflection
 * and cached by integer key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class RequestWrapper extends ResolverNode {
    private Resolver delegate;
    public RequestWrapper(Resolver resolver) {
        this.delegate = resolver;
    }

    final Resolver getDelegate() {
        int step = tickA + 27;
        tickB = step % 128;
        Resolver resolver = this.delegate;
        int next = tickB + 15;
        tickA = next % 128;
        // The parity is tested on the sum before the modulo, which gives the same parity because
        // 128 is even. For example, tickB 1 gives next 16, which is even.
        if (next % 2 != 0) {
            // deliberate failure on an odd counter step
            ((Object) null).hashCode();
        }
        return resolver;
    }

    @Override
    public Variant resolve(ConfigNode configNode, Context2 context) {
        int base = tickB;
        int step = base + 99;
        tickA = step % 128;
        Resolver resolver = this.delegate;
        if (resolver != null) {
            base += 89;
            tickA = base % 128;
            boolean trap = base % 2 != 0;
            // The delegate runs before the parity check, so its side effects happen even when the
            // method then throws.
            Variant result = resolver.resolve(configNode, context);
            if (trap) {
                // deliberate failure on an odd counter step
                int crash = 95 / 0;
            }
            return result;
        }
        // Without a delegate the result is a Variant wrapping null, not null itself.
        return new Variant(null);
    }

    @Override
    public String toString() {
        int step = tickA + 53;
        tickB = step % 128;
        if (this.delegate != null) {
            StringBuilder builder = new StringBuilder().append(this.delegate);
            Object[] out = new Object[1];
            // getEdgeSlop() >> 16 is 0 for any slop below 65536, so the offset is 127. The other
            // branch gets the same value, because indexOf of an empty string in an empty string is
            // 0.
            decodeString(null, null, (ViewConfiguration.getEdgeSlop() >> 16) + 127, "\u0081", out);
            String text = builder.append(((String) out[0]).intern()).toString();
            int next = tickB + 83;
            tickA = next % 128;
            return text;
        }
        Object[] out = new Object[1];
        decodeString(null, null, 127 - TextUtils.indexOf("", ""), "\u0081", out);
        String text = ((String) out[0]).intern();
        int next = tickA + 99;
        tickB = next % 128;
        if (next % 2 == 0) {
            // deliberate failure on an even counter step
            int crash = 6 / 0;
        }
        return text;
    }

    @Override
    public boolean equals(Object obj) {
        int step = tickB + 9;
        tickA = step % 128;
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            RequestWrapper requestWrapper = (RequestWrapper)obj;
            Resolver resolver = this.delegate;
            Resolver resolver2 = requestWrapper.delegate;
            if (resolver != null) {
                // Non-null delegates compare through the delegate's equals. Two null delegates are
                // equal, and null against non-null is not.
                return resolver.equals(resolver2);
            }
            if (resolver2 == null) {
                int next = tickA + 41;
                tickB = next % 128;
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int base = tickB;
        int step = (base + 105) % 128;
        tickA = step;
        // A null delegate hashes to 0, which is consistent with equals treating two null delegates
        // as equal.
        if (this.delegate == null) {
            step += 103;
            tickB = step % 128;
            if (step % 2 == 0) {
                // deliberate failure on an even counter step
                ((Object) null).hashCode();
            }
            return 0;
        }
        base += 63;
        tickA = base % 128;
        boolean trap = base % 2 != 0;
        int hashCode = this.delegate.hashCode();
        if (trap) {
            // deliberate failure on an odd counter step
            ((Object) null).hashCode();
        }
        int next = tickB + 97;
        tickA = next % 128;
        return hashCode;
    }
    /**
     * charTable, seedKey and both flags feed decodeString. flagA true selects the key-string path,
     * and otherwise flagB selects the raw-string path over the index-array path.
     */
    private static char[] charTable = {'\u9f39'};
    private static int seedKey = 881237826;
    private static boolean flagA = true;
    private static boolean flagB = true;
    // counters that drive the deliberate failure branches
    private static int tickA = 0;

    private static int tickB = 1;

    /**
     * A second counter pair, advanced only inside decodeString.
     */
    private static int seqA = 0;
    private static int seqB = 1;

    // Decodes an obfuscated string into out[0] using the char table and a reflectively derived offset.
    private static void decodeString(int[] indexes, String raw, int offset, String keyStr, Object[] out) {
        try {
            int seq = seqB + 1;
            seqA = seq % 128;
            // keyStr is encoded as ISO-8859-1, so each char below 256 becomes one byte, which Java
            // treats as signed.
            byte[] keyBytes = null;
            if (seq % 2 != 0) {
                // deliberate failure on an odd counter step
                int crash = ((Object[]) null).length;
                if (keyStr != null) {
                    keyBytes = keyStr.getBytes("ISO-8859-1");
                }
            } else if (keyStr != null) {
                keyBytes = keyStr.getBytes("ISO-8859-1");
            }
            char[] rawChars = raw != null ? raw.toCharArray() : null;
            DecodeState5 st = new DecodeState5();
            char[] tbl = charTable;
            // Each table char is replaced by the result of the reflective method l. The work is
            // done on a copy, so charTable itself never changes.
            if (tbl != null) {
                int n = tbl.length;
                char[] copy = new char[n];
                for (int i = 0; i < n; i++) {
                    seq = seqA + 89;
                    seqB = seq % 128;
                    char primary;
                    try {
                        // Each Method is looked up once and kept in ReflectionCache.methodCache
                        // under a fixed integer key, and later calls reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(-881218600);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41))
                                    .getMethod("l", int.class);
                            ReflectionCache.methodCache.put(-881218600, method);
                        }
                        primary = (Character) ((Method) method).invoke(null, new Object[]{(int) tbl[i]});
                    } catch (Throwable error) {
                        // Rethrows the cause, so an exception raised inside the invoked method
                        // surfaces without its reflective wrapper.
                        throw causeOf(error);
                    }
                    copy[i] = primary;
                }
                tbl = copy;
            }

            int decSeed = seedKey;
            int decodeCode;
            try {
                Object method = ReflectionCache.methodCache.get(-881129227);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(
                            Long.compare(SystemClock.elapsedRealtime(), 0L) - 1,
                            (char) View.MeasureSpec.getMode(0),
                            Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 40))
                            .getMethod("o", int.class);
                    ReflectionCache.methodCache.put(-881129227, method);
                }
                // decodeCode comes from passing seedKey to the reflective method o. It is
                // subtracted from every table char looked up below.
                decodeCode = (Integer) ((Method) method).invoke(null, new Object[]{decSeed});
            } catch (Throwable error) {
                throw causeOf(error);
            }
            if (flagA) {
                seq = seqB + 79;
                seqA = seq % 128;
                char[] res;
                if (seq % 2 != 0) {
                    st.length = keyBytes.length;
                    res = new char[st.length];
                    st.index = 1;
                } else {
                    st.length = keyBytes.length;
                    res = new char[st.length];
                    st.index = 0;
                }
                // This loop has no increment of its own. It advances only through the reflective t
                // call that receives the shared state object, so that call must change st.index.
                while (st.index < st.length) {
                    // Input is read from the end backwards, so res holds the characters in reverse
                    // input order.
                    byte feed = keyBytes[st.length - 1 - st.index];

                    // Adding offset moves the signed byte into table range: a byte of -3 with
                    // offset 5 reads tbl[2].
                    int sum = tbl[feed + offset];

                    res[st.index] = (char) (sum - decodeCode);

                    try {
                        Object method = ReflectionCache.methodCache.get(-914506731);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 42))
                                    .getMethod("t", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-914506731, method);
                        }
                        ((Method) method).invoke(null, new Object[]{st, st});
                    } catch (Throwable error) {
                        throw causeOf(error);
                    }
                }
                out[0] = new String(res);
                return;
            }

            if (!flagB) {
                st.length = indexes.length;
                char[] res = new char[st.length];
                st.index = 0;
                while (st.index < st.length) {
                    int feed = indexes[st.length - 1 - st.index];

                    // On this path offset is subtracted from each index, the opposite of the
                    // key-string path. The index advances directly here.
                    int sum = tbl[feed - offset];

                    res[st.index] = (char) (sum - decodeCode);

                    st.index++;
                }
                out[0] = new String(res);
                return;
            }

            // Reached when flagA is false and flagB is true. It decodes raw's chars the same way,
            // reversed and shifted down by offset, and again relies on t to advance.
            st.length = rawChars.length;
            char[] res = new char[st.length];
            st.index = 0;
            while (st.index < st.length) {
                int step = seqB + 23;
                seqA = step % 128;
                res[st.index] = (char) (tbl[rawChars[st.length - 1 - st.index] - offset] - decodeCode);

                try {
                    Object method = ReflectionCache.methodCache.get(-914506731);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 41 - View.MeasureSpec.getSize(0)))
                                .getMethod("t", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-914506731, method);
                    }
                    ((Method) method).invoke(null, new Object[]{st, st});
                } catch (Throwable error) {
                    throw causeOf(error);
                }
            }
            String decoded = new String(res);
            seq = seqB + 33;
            seqA = seq % 128;
            out[0] = decoded;
        } catch (Throwable error) {
            // Any Throwable, checked or not, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(error);
        }
    }

    // Unwraps the target exception of a failed reflective call.
    private static Throwable causeOf(Throwable error) {
        // Returns the cause when there is one, such as the exception inside an
        // InvocationTargetException, and otherwise the error itself.
        Throwable cause = error.getCause();
        return cause != null ? cause : error;
    }

    /**
     * The cast to T is erased at runtime, so the Throwable is thrown unchanged while the compiler
     * sees no checked exception. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
