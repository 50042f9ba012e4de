/*
 * Supplies the AppLovin entries of the StringProvider interface by decoding each string at
 * runtime. Each accessor builds a seed char and an int offset from Android calls with fixed
 * results. It passes them with the table texts to decryptToArray and reads the decoded text from a
 * one-element out array. It then interns the text and wraps it where the interface asks for a
 * NamePair or a FunctionBridge. All instances share the static counters, and every accessor steps
 * them modulo 128. decryptToArray resolves four helper methods by reflection and keeps them in
 * ReflectionCache.methodCache by integer id, so each lookup happens once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.applovin.sdk.AppLovinSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Supplies the AppLovin integration data; every string is decoded at runtime.
 */
public final class AppLovinStringDecoder implements StringProvider {
    /**
     * callIndexA and callIndexB are stepped only inside decryptToArray, each written from the
     * other plus a constant and kept modulo 128.
     */
    private static int callIndexA;
    private static int callIndexB = 1;
    /**
     * seedValue, mixKey and mixChar are each XORed with the same long constant and folded into
     * every output character, so changing any one of them changes all decoded text.
     */
    private static int seedValue = -179637512;
    private static long mixKey = -2276888371257490456L;
    private static char mixChar = '\uf2f8';
    /**
     * Accessor counters stepped modulo 128 by the accessors and by getAppLovinSdkClass; as statics
     * they are shared by every instance and every call.
     */
    private static int stateIndex = 1;
    private static int stateCounter;

    /**
     * Entry point used by getClassRef; the three int arguments are never read, and args[0] must be
     * an AppLovinStringDecoder because getAppLovinSdkClass casts it.
     */
    public static Object loadAppLovinClass(Object[] args, int nonce, int nonce2, int nonce3) {
        return getAppLovinSdkClass(args);
    }

    @Override
    public final String getName() {
        // Example: with stateIndex at its initial 1, counter is 90 and stateCounter becomes 90;
        // below, stateIndex becomes (90 + 109) % 128 = 71.
        int counter = stateIndex + 89;
        stateCounter = counter % 128;
        int parity = counter % 2;
        // View.resolveSizeAndState(0, 0, 0) returns 0, so the seed is the char 9096.
        char seed = (char) (9096 - View.resolveSizeAndState(0, 0, 0));
        int offset = TextUtils.indexOf("", "");
        Object[] out = new Object[1];
        decryptToArray(seed, "",
                "",
                offset, "", out);
        // Interning makes repeated calls return the same String instance for equal decoded text.
        String baseClear = ((String) out[0]).intern();
        int next = stateCounter + 109;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return baseClear;
    }

    private static Class<?> getAppLovinSdkClass(Object[] args) {
        // A wrong element type in args[0] fails here with ClassCastException; the cast decoder is
        // not used afterwards.
        AppLovinStringDecoder decoder = (AppLovinStringDecoder) args[0];
        // Fetching the class reference also advances both counters, which shifts the branch
        // choices of later accessor calls.
        int counter = stateIndex + 59;
        int index = stateCounter = counter % 128;
        int parity = counter % 2;
        int next = index + 49;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return AppLovinSdk.class;
        }
        try {
            ((Object) null).hashCode();
            return AppLovinSdk.class;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Keys.NamePair getPair() {
        char nameSeed = (char) (17052 - TextUtils.indexOf("", '0'));
        // View.combineMeasuredStates(0, 0) is 0, so the name offset is exactly -981183514.
        int nameOffset = -981183514 - View.combineMeasuredStates(0, 0);
        Object[] nameOut = new Object[1];
        decryptToArray(nameSeed, "",
                "",
                nameOffset, "", nameOut);
        String name = ((String) nameOut[0]).intern();
        // The scroll bar fade duration shifted right by 16 is 0, leaving 47361.
        // AudioTrack.getMaxVolume() returns 1.0, so the sign term adds 1 and the offset is
        // 319728010.
        char signatureSeed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47361);
        float maxVolume = AudioTrack.getMaxVolume();
        int signatureOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 319728009;
        Object[] signatureOut = new Object[1];
        decryptToArray(signatureSeed, "", "", signatureOffset, "", signatureOut);
        String signature = ((String) signatureOut[0]).intern();
        // Name and signature are decoded independently, each with its own seed and offset, and
        // only then paired.
        Keys.NamePair result = new Keys.NamePair(name, signature);
        int counter = stateIndex + 71;
        stateCounter = counter % 128;
        int parity = counter % 2;
        return result;
    }

    @Override
    public final FunctionBridge getValue() {
        // View.resolveSize(0, 0) and Color.red(0) are both 0, so this text is decoded with a zero
        // seed and a zero offset.
        char seed = (char) View.resolveSize(0, 0);
        int offset = Color.red(0);
        Object[] out = new Object[1];
        decryptToArray(seed, "", "", offset,
                "", out);
        String baseClear = ((String) out[0]).intern();
        // The decoded text is carried to callers inside a BytePayload, which is the FunctionBridge
        // this accessor returns.
        BytePayload bytePayload = new BytePayload(baseClear);
        int counter = stateCounter + 43;
        stateIndex = counter % 128;
        if ((counter % 2 == 0 ? 99 : 74) != 99) {
            return bytePayload;
        }
        try {
            int length = ((Object[]) null).length;
            return bytePayload;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getDescription() {
        // Unlike getName, this accessor first feeds stateCounter into stateIndex and then
        // stateIndex back into stateCounter.
        int counter = stateCounter + 17;
        stateIndex = counter % 128;
        int parity = counter % 2;
        char seed = (char) TextUtils.indexOf("", "", 0);
        // Drawable.resolveOpacity returns its first argument when both are equal, so the offset is
        // 0.
        int offset = Drawable.resolveOpacity(0, 0);
        Object[] out = new Object[1];
        decryptToArray(seed, "", "", offset,
                "", out);
        String baseClear = ((String) out[0]).intern();
        int next = stateIndex + 65;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return baseClear;
            } catch (Throwable e) {
                throw e;
            }
        }
        return baseClear;
    }

    // Decodes the encoded text with a key schedule driven by reflectively resolved helpers, cached by id.
    private static void decryptToArray(char seed, String tableText, String encoded, int offset, String pairText, Object[] out) {
        // Every throwable, checked ones included, leaves this method through rethrow unchanged.
        try {
            int counter = callIndexA + 17;
            callIndexB = counter % 128;
            int parity = counter % 2;
            // A null text passes through as a null array; otherwise it is copied into a fresh char
            // array.
            char[] pairChars = (char[]) ((pairText != null ? 0 : 1) != 0 ? pairText : pairText.toCharArray());
            char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            Object source;
            if ((tableText != null ? 0 : 1) != 0) {
                source = tableText;
            } else {
                int next = callIndexB + 27;
                callIndexA = next % 128;
                if (next % 2 != 0) {
                    source = tableText.toCharArray();
                    try {
                        int trap = 45 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = tableText.toCharArray();
                }
            }
            char[] tableChars = (char[]) source;
            // The cursor is the state shared with the reflective helpers. After the update and
            // combine calls, its value field is stored into shadowPairs for the round.
            CharCursor cursor = new CharCursor();
            int pairLength = pairChars.length;
            char[] shadowPairs = new char[pairLength];
            int tableLength = tableChars.length;
            char[] shadowChars = new char[tableLength];
            // Each round overwrites entries of these working copies, so the key tables evolve from
            // one character to the next.
            System.arraycopy(pairChars, 0, shadowPairs, 0, pairLength);
            System.arraycopy(tableChars, 0, shadowChars, 0, tableLength);
            // Precondition: shadowPairs needs at least four entries, since rounds index it with
            // cursor.index % 4, and shadowChars needs at least three, since index 2 is shifted by
            // the offset. The seed and offset make the same tables decode differently for each
            // caller.
            shadowPairs[0] ^= seed;
            shadowChars[2] += (char) offset;
            int resultLength = encodedChars.length;
            char[] result = new char[resultLength];
            cursor.index = 0;
            int step = callIndexB + 65;
            callIndexA = step % 128;
            int stepParity = step % 2;
            // One round per output character; cursor.index advances only at the end of a round
            // that completed all four helper calls.
            while (cursor.index < resultLength) {
                int round = callIndexA + 11;
                callIndexB = round % 128;
                int roundParity = round % 2;
                Throwable failure;
                mix: {
                    int index;
                    int mixed;
                    try {
                        Object[] indexArgs = {cursor};
                        // All four lookups evaluate their loadClass arguments to (0, '\0', 41),
                        // because each Android value shifted right by 16, or taken from a zero
                        // color or meta state, is 0. All four helpers therefore come from the same
                        // class.
                        Object indexMethod = ReflectionCache.methodCache.get(-2099713118);
                        if (indexMethod == null) {
                            indexMethod = ((Class) ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                    (char) (TextUtils.indexOf("", '0', 0) + 1),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 41)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-2099713118, indexMethod);
                        }
                        // index picks the shadowChars entry read in this round; mixed picks the
                        // entry of both tables that the round rewrites.
                        index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] mixedArgs = {cursor};
                        Object mixedMethod = ReflectionCache.methodCache.get(-1888362205);
                        if (mixedMethod == null) {
                            mixedMethod = ((Class) ReflectionCache.loadClass(Color.green(0), (char) Color.argb(0, 0, 0, 0),
                                    41 - TextUtils.indexOf("", ""))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1888362205, mixedMethod);
                        }
                        mixed = (Integer) ((Method) mixedMethod).invoke(null, mixedArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break mix;
                    }
                    // The largest char, 65535, times 32718 gives 2144174130, which still fits in
                    // an int, so s cannot overflow.
                    int s = shadowPairs[cursor.index % 4] * 32718;
                    char offsetChar = shadowChars[index];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) offsetChar;
                        updateArgs[1] = s;
                        updateArgs[0] = cursor;
                        Object update = ReflectionCache.methodCache.get(1613970820);
                        if (update == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // currentThreadTimeMillis is never below 0, so the sign term is 1 and
                            // the first loadClass argument is 0, matching the other lookups.
                            update = ((Class) ReflectionCache.loadClass(1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16), Color.green(0) + 41))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1613970820, update);
                        }
                        ((Method) update).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break mix;
                    }
                    int s2 = shadowPairs[mixed] * 32718;
                    char offset2 = shadowChars[index];
                    char charValue;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) offset2;
                        combineArgs[0] = s2;
                        Object combine = ReflectionCache.methodCache.get(2005388625);
                        if (combine == null) {
                            combine = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) KeyEvent.normalizeMetaState(0), View.getDefaultSize(0, 0) + 41))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(2005388625, combine);
                        }
                        charValue = (Character) ((Method) combine).invoke(null, combineArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break mix;
                    }
                    // Writing back into both tables at position mixed makes each later character
                    // depend on every earlier round.
                    shadowChars[mixed] = charValue;
                    shadowPairs[mixed] = cursor.value;
                    int position = cursor.index;
                    char current = encodedChars[cursor.index];
                    // The long constants make the XOR run in 64 bits, and only the low 16 bits
                    // survive the char cast.
                    result[position] = (char) (int) (shadowPairs[mixed] ^ current ^ (mixKey ^ 0xed67e16f54af2f8L)
                            ^ (int) (seedValue ^ 0xed67e16f54af2f8L) ^ (char) (int) (mixChar ^ 0xed67e16f54af2f8L));
                    cursor.index++;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // unwrapping the cause rethrows the helper's own exception. Lookup or access
                // failures have no cause and are rethrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result goes back through out[0], which is why every caller passes a one-element
            // array.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Class<?> getClassRef() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // identityHashCode is fetched by reflection and passed as the last int, which
        // loadAppLovinClass ignores. That reflective lookup is what makes this method declare the
        // checked exceptions.
        return (Class<?>) loadAppLovinClass(new Object[]{this}, -775866717, 775866717,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. The
        // RuntimeException return type exists only so callers can write throw rethrow(e); the
        // method never returns.
        throw (T) thrown;
    }
}
