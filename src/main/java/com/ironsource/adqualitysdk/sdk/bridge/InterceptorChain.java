/*
 * Resolves a fixed, ordered list of ResolverNode instances against one shared nested ConfigNode
 * and returns the first result that is visible, ready or locked, or else the last result. toString
 * wraps each interceptor's own text between strings decoded at runtime by decrypt. decrypt runs a
 * 16-round Feistel network keyed from cipherKeys, and gets its key transform and two round steps
 * from ReflectionCache methods that are cached under integer ids. Failures inside those reflective
 * calls are rethrown unchecked through sneakyThrow, with the wrapped cause used when there is one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

public final class InterceptorChain extends ResolverNode {
    /**
     * Holds 18 entries: 16 round keys plus two keys applied after the rounds. decrypt transforms a
     * fresh copy of this table, so this array itself is not changed.
     */
    private static int[] cipherKeys = {-282480110, 1120757126, 1638080929, 1416044160, 2061260469, -657633060, -439240558,
            -128083050, -1734476334, 866751289, -1641793937, 69970438, 840105574, 58647332, -84846219, 311889620,
            686872501, 1761021248};
    /**
     * The order of this array is the order in which resolve tries the interceptors.
     */
    private ResolverNode[] interceptors;

    public InterceptorChain(List<ResolverNode> interceptors) {
        // Because the array is sized exactly, List.toArray fills it in place. Later changes to the
        // caller's list do not change the chain, and an empty list gives an empty chain.
        this.interceptors = new ResolverNode[interceptors.size()];
        interceptors.toArray(this.interceptors);
    }

    // Resolves each interceptor against one shared nested node and stops at the first result that ends the chain.
    @Override
    public final Variant resolve(ConfigNode next, Context2 context) {
        // With no interceptors, this Variant(null) is what resolve returns.
        Variant result = new Variant(null);
        // The same scope object is passed to every interceptor, so they share one child of next
        // instead of each getting a new one.
        ConfigNode scope = new ConfigNode(next);
        for (ResolverNode interceptor : interceptors) {
            result = interceptor.resolve(scope, context);
            // Any one of these three flags ends the chain early. If none is ever set, the loop
            // finishes and the last interceptor's result is returned.
            if (result.getVisible()) {
                return result;
            }
            if (result.isReady()) {
                return result;
            }
            if (result.isLocked()) {
                return result;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int[] prefix = {-1910781721, -1235087201};
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the timeout picks the length passed to decrypt: negative gives 4, zero gives
        // 3 and positive gives 2. Only that many decoded chars are kept.
        int prefixLength = 3 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decrypt(prefix, prefixLength, out);
        builder.append(((String) out[0]).intern());
        for (ResolverNode interceptor : interceptors) {
            int[] itemPrefix = {2136098428, -1229501019};
            // For fading-edge lengths below 65536, the shift yields 0, so the length is 4. Two
            // encoded ints decode to exactly 4 chars, so a larger length would make the String
            // constructor throw.
            int itemPrefixLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
            Object[] itemPrefixOut = new Object[1];
            decrypt(itemPrefix, itemPrefixLength, itemPrefixOut);
            builder.append(((String) itemPrefixOut[0]).intern());
            builder.append(interceptor.toString());
            int[] itemSuffix = {779696245, 155769439};
            // Color.green(0) is 0, so exactly one decoded char is appended after each interceptor.
            int itemSuffixLength = Color.green(0) + 1;
            Object[] itemSuffixOut = new Object[1];
            decrypt(itemSuffix, itemSuffixLength, itemSuffixOut);
            builder.append(((String) itemSuffixOut[0]).intern());
        }
        int[] suffix = {260279111, -1492051116};
        // For jump-tap timeouts below 65536, the shift yields 0, so one char is kept.
        int suffixLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
        Object[] suffixOut = new Object[1];
        decrypt(suffix, suffixLength, suffixOut);
        return builder.append(((String) suffixOut[0]).intern()).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InterceptorChain that = (InterceptorChain) o;
        return (interceptors != null) ? interceptors.equals(that.interceptors) : that.interceptors == null;
    }

    @Override
    public final int hashCode() {
        if (interceptors == null) {
            return 0;
        }
        return interceptors.hashCode();
    }

    // Decodes an encoded string with a 16-round Feistel cipher whose round steps are looked up reflectively.
    private static void decrypt(int[] encoded, int length, Object[] out) {
        try {
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] keys = cipherKeys;
            Throwable failure;
            decode: {
                // Each key is replaced by the result of static method C on a reflectively loaded
                // class. Only the count of these results is used later; the values copied into
                // roundKeys come from the second pass over cipherKeys below.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        int key = keys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            // The Method is looked up once and cached under this id, so later
                            // calls skip the class loading and getMethod work.
                            Object method = ReflectionCache.methodCache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                        (char) View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0') + 42))
                                        .getMethod("C", int.class);
                                ReflectionCache.methodCache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[i] = value;
                    }
                    keys = transformed;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = cipherKeys;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] transformed = new int[sourceCount];
                    for (int i = 0; i < sourceCount; i++) {
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(-882440031);
                            if (method == null) {
                                int first = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(first,
                                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 1), 41 - View.combineMeasuredStates(0, 0))).getMethod("C", int.class);
                                ReflectionCache.methodCache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[i] = value;
                    }
                    source = transformed;
                }
                // keyCount entries are copied, so roundKeys has 18 entries. The loop uses indices
                // 0 to 15, and indices 16 and 17 are used after it.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    // No statement here advances state.index past 0. The state object is passed to
                    // method A after each block, and the loop ends only when index reaches
                    // encoded.length.
                    if (state.index < encoded.length) {
                        // Each int is split into its high and low 16-bit chars. Chars widen
                        // without sign extension, so the recombination restores the int:
                        // 0x12345678 becomes 0x1234 and 0x5678, then 0x12345678 again.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Its result is not read, so its only effect is whatever it does to
                        // roundKeys. It runs before and after every block, so the key order for
                        // each block depends on all the blocks before it.
                        FeistelState.shuffleKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // This is one Feistel round. The left half is mixed with the round
                            // key, method z combines the mixed value with state to make the new
                            // right half, and the old right half moves to the left.
                            state.left ^= roundKeys[round];
                            int mixed = FeistelState.round(state.left);
                            int nextRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(574736634);
                                if (method == null) {
                                    int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(measureSpec,
                                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                            .getMethod("z", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(574736634, method);
                                }
                                nextRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = nextRight;
                        }
                        // Undoes the swap from the last round, then applies the two remaining keys
                        // to the halves.
                        int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        FeistelState.shuffleKeys(roundKeys);
                        // Each int in encoded maps to two chars, so the block starting at int
                        // index i fills chars i*2 through i*2+3.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-980079902);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) Drawable.resolveOpacity(0, 0), 41 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("A", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Goes on to the next block. The loop exits through the else path once
                            // every block is decoded.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Keeps only the first length chars. For example, two ints give four chars,
                    // and a length of 3 drops the last one.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Method.invoke wraps exceptions thrown by the called method in
            // InvocationTargetException, so the cause is rethrown to show the real exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The caller sees the original throwable even if it is checked, because decrypt
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is erased, so the cast is not checked at runtime and any throwable passes through. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...); the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
