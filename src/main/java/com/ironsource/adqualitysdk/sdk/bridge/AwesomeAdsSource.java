/*
 * Supplies a StringProvider entry for the imported AwesomeAds library: a name, a description, a
 * NamePair, a ProviderConfig value and the AwesomeAds class reference. Every string is produced at
 * call time by the private decrypt routine. That routine combines key, IV and data char arrays
 * through four helper methods, which it locates by reflection and caches in
 * ReflectionCache.methodCache. The key char and seed that each getter passes to decrypt come from
 * platform calls on constant inputs. The static fields counter/index and stateA/stateB are stepped
 * modulo 128 on calls and are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsSource implements StringProvider {

    /**
     * Builds the NamePair that getPair returns. It runs decrypt twice, once for the name and once
     * for the value, and each run uses its own key char and seed taken from platform calls on
     * fixed inputs.
     */
    public static Object decodePair(Object[] args, int tag, int negatedTag, int token) {
        // args must hold at least one element, and the cast throws ClassCastException if args[0]
        // is not an AwesomeAdsSource.
        AwesomeAdsSource source = (AwesomeAdsSource) args[0];
        char nameKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int nameSeed = -907946029 - android.graphics.Color.rgb(0, 0, 0);
        Object[] nameOut;
        // decrypt reports its result through a one-element array. nameBox and nameOut are the same
        // array, so nameBox[0] holds the decoded string after the call.
        Object[] nameBox = nameOut = new Object[1];
        decrypt(
            nameKey,
            "\0\0\0\0",
            "",
            nameSeed,
            "",
            nameOut
        );
        // Interning returns the canonical pool instance, so repeated calls hand back the same
        // String object for equal text.
        String name = ((String) nameBox[0]).intern();
        char valueKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 12_121);
        int valueSeed = Gravity.getAbsoluteGravity(0, 0) + 1_161_142_371;
        Object[] valueOut;
        Object[] valueBox = valueOut = new Object[1];
        decrypt(
            valueKey,
            "\0\0\0\0",
            "",
            valueSeed,
            "",
            valueOut
        );
        String value = ((String) valueBox[0]).intern();
        Keys.NamePair pair = new Keys.NamePair(name, value);
        // Steps the shared counter. For example, with counter 0, next is 5 and index becomes 5;
        // the modulo keeps the result in 0..127.
        int next = counter + 5;
        index = next % 128;
        int parity = next % 2;
        return pair;
    }

    /**
     * decrypt steps stateA from stateB on each call and on each loop pass. stateB is read but
     * never written in this class, so every such step yields the same stateA.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * key, seed and mask feed the final XOR of every output char in decrypt, each first XORed with
     * the same 64-bit constant. Changing any of them changes every decoded string.
     */
    private static long key = 1_069_180_598_616_781_560L;
    private static int seed = -179637512;
    private static char mask = '\ud2cd';

    /**
     * The public methods set counter and index alternately, each from the other plus a constant
     * modulo 128, so both stay in 0..127.
     */
    private static int counter = 0;
    private static int index = 1;

    @Override
    public final String getName() {
        // Example: with index at its initial 1, next is 10 and counter becomes 10; the later step
        // then sets index to 23.
        int next = index + 9;
        counter = next % 128;
        int parity = next % 2;
        // Both arguments come from platform calls with constant inputs, so decrypt gets the same
        // key char and seed on every call.
        char nameKey = (char) (9_194 - Color.argb(0, 0, 0, 0));
        int extra = View.getDefaultSize(0, 0);
        Object[] out;
        Object[] box = out = new Object[1];
        decrypt(
            nameKey,
            "\0\0\0\0",
            "",
            extra,
            "",
            out
        );
        String name = ((String) box[0]).intern();
        int next2 = counter + 13;
        index = next2 % 128;
        int parity2 = next2 % 2;
        return name;
    }

    @Override
    public final Class getClassRef() {
        // Example: with counter 0, next is 53 and index becomes 53.
        int next = counter + 53;
        index = next % 128;
        // The class handed back is AwesomeAds from the imported library.
        Class ref;
        if (next % 2 == 0) {
            ref = AwesomeAds.class;
            try {
                ((Object) null).hashCode();
                return ref;
            } catch (Throwable t) {
                throw t;
            }
        }
        ref = AwesomeAds.class;
        return ref;
    }

    @Override
    public final FunctionBridge getValue() {
        // Decodes the value string the same way as the other getters. It wraps the result in a new
        // ProviderConfig on each call, so every caller gets a fresh FunctionBridge.
        char valueKey = (char) (-1 - MotionEvent.axisFromString(""));
        int maxKey = KeyEvent.getMaxKeyCode() >> 16;
        Object[] out;
        Object[] box = out = new Object[1];
        decrypt(
            valueKey,
            "\0\0\0\0",
            "",
            maxKey,
            "",
            out
        );
        String value = ((String) box[0]).intern();
        ProviderConfig config = new ProviderConfig(value);
        // Example: with counter 10, next is 105 and index becomes 105.
        int next = counter + 95;
        index = next % 128;
        if (next % 2 == 0) {
            try {
                ((Object) null).hashCode();
                return config;
            } catch (Throwable t) {
                throw t;
            }
        }
        return config;
    }

    @Override
    public final String getDescription() {
        // Uses the same stepping as getName: index plus 9 sets counter, then counter plus 67 sets
        // index.
        int nextCounter = index + 9;
        counter = nextCounter % 128;
        int parity = nextCounter % 2;
        char key2 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int extra = Color.alpha(0);
        Object[] out;
        Object[] box = out = new Object[1];
        decrypt(key2, "\0\0\0\0", "", extra, "", out);
        String desc = ((String) box[0]).intern();
        int nextCounter2 = counter + 67;
        index = nextCounter2 % 128;
        int parity2 = nextCounter2 % 2;
        return desc;
    }

    // Decodes the character data and stores the resulting string in output[0].
    private static void decrypt(
        char keyChar,
        String initVec,
        String cipherText,
        int length,
        String plainText,
        Object[] output
    ) {
        // Any throwable raised below, checked or not, leaves through rethrow, so callers see the
        // original exception type without a throws clause.
        try {
            char[] keyChars;
            // plainText supplies the key chars, cipherText the data chars and initVec the IV
            // chars. All three must be non-null, because their lengths are read unconditionally
            // further on.
            if (plainText != null) {
                keyChars = plainText.toCharArray();
                int next = stateB + 95;
                stateA = next % 128;
                int parity = next % 2;
            } else {
                keyChars = null;
            }
            char[] cipherChars;
            if (cipherText != null) {
                int next = stateB + 1;
                stateA = next % 128;
                if (next % 2 == 0) {
                    cipherChars = cipherText.toCharArray();
                } else {
                    cipherChars = cipherText.toCharArray();
                    int zero = 3 / 0;
                }
            } else {
                cipherChars = null;
            }
            char[] ivChars = initVec != null ? initVec.toCharArray() : null;
            CharCursor ctr = new CharCursor();
            // The copies are the working key and IV that the loop rewrites. The key needs at least
            // one char because adjustedKey[0] is written, and the IV needs at least three because
            // adjustedIv[2] is written.
            int keyLen = keyChars.length;
            char[] adjustedKey = new char[keyLen];
            int ivLen = ivChars.length;
            char[] adjustedIv = new char[ivLen];
            System.arraycopy(keyChars, 0, adjustedKey, 0, keyLen);
            System.arraycopy(ivChars, 0, adjustedIv, 0, ivLen);
            // The keyChar parameter perturbs the first key char and the length parameter is added
            // to the third IV char, so the same strings decode differently for different
            // arguments. For example, with length 3 an IV char 'a' becomes 'd'.
            adjustedKey[0] ^= keyChar;
            adjustedIv[2] += (char) length;
            // The output has exactly one char per data char. Empty data yields an empty string
            // without any reflective call.
            int dataLen = cipherChars.length;
            char[] result = new char[dataLen];
            // ctr.index is the position in the data. It is advanced once per pass at the end of
            // the loop body, and ctr is handed to the helpers.
            ctr.index = 0;
            while (ctr.index < dataLen) {
                int next = stateB + 115;
                stateA = next % 128;
                int parity = next % 2;
                int ivIndex;
                int slot;
                try {
                    Object[] indexArgs = {ctr};
                    // Each helper Method is resolved once through ReflectionCache.loadClass and
                    // getMethod and stored in methodCache under a fixed int key. Later passes and
                    // later calls reuse it and skip the lookup.
                    Object method = ReflectionCache.methodCache.get(-2_099_713_118);
                    if (method == null) {
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The class-loading arguments are built from platform calls and sign tests
                        // on their results rather than written as literals.
                        int classSeed = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1;
                        char classKey = (char) Color.alpha(0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classSeed, classKey,
                                41 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-2_099_713_118, method);
                    }
                    // The first helper maps the cursor to an IV index and the second maps it to a
                    // slot. The slot indexes both the key and the IV, so it must lie within both
                    // lengths.
                    ivIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                    Object[] slotArgs = {ctr};
                    Object slotMethod = ReflectionCache.methodCache.get(-1_888_362_205);
                    if (slotMethod == null) {
                        slotMethod = ((Class) ReflectionCache.loadClass(-1 - ImageFormat.getBitsPerPixel(0),
                                (char) View.resolveSize(0, 0), 41 - View.getDefaultSize(0, 0)))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1_888_362_205, slotMethod);
                    }
                    slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
                } catch (Throwable t) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // throwing its cause surfaces the helper's own exception instead of the
                    // wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // ctr.index % 4 cycles through the first four key chars, so the key must hold at
                // least four chars. For example, at position 6 this reads adjustedKey[2].
                int expr1 = adjustedKey[ctr.index % 4] * 32_718;
                char val1 = adjustedIv[ivIndex];
                try {
                    // The third helper receives the cursor, the scaled key char and the IV char.
                    // Its return value is ignored, so any result it produces reaches this loop
                    // only through the cursor it was given.
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = (int) val1;
                    mixArgs[1] = expr1;
                    mixArgs[0] = ctr;
                    Object method = ReflectionCache.methodCache.get(1_613_970_820);
                    if (method == null) {
                        int opacity = Drawable.resolveOpacity(0, 0);
                        char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(opacity, classKey,
                                41 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1_613_970_820, method);
                    }
                    ((Method) method).invoke(null, mixArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The fourth helper combines the scaled key char at slot with the IV char and
                // returns the char that then replaces the IV entry at slot.
                int expr2 = adjustedKey[slot] * 32_718;
                char val2 = adjustedIv[ivIndex];
                char charValue;
                try {
                    Object[] charArgs = new Object[2];
                    charArgs[1] = (int) val2;
                    charArgs[0] = expr2;
                    Object method = ReflectionCache.methodCache.get(2_005_388_625);
                    if (method == null) {
                        int classSeed = KeyEvent.getMaxKeyCode() >> 16;
                        char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                        long uptime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(classSeed, classKey,
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 40))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(2_005_388_625, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                adjustedIv[slot] = charValue;
                // The key char at slot is replaced by ctr.cipherValue after expr2 and val2 were
                // read, so the helper saw the old state while the output below uses the new key
                // char.
                adjustedKey[slot] = ctr.cipherValue;
                int pos = ctr.index;
                char dataChar = cipherChars[ctr.index];
                // Each output char is the XOR of the updated key char, the data char and the three
                // static fields, each field first XORed with the same 64-bit constant. The char
                // cast keeps the low 16 bits.
                result[pos] =
                        (char) (int)
                                (adjustedKey[slot]
                                        ^ dataChar
                                        ^ (key ^ 0xed67e16f54af2f8L)
                                        ^ (int) (seed ^ 0xed67e16f54af2f8L)
                                        ^ (char) (int) (mask ^ 0xed67e16f54af2f8L));
                ctr.index++;
            }
            output[0] = new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final Keys.NamePair getPair() {
        try {
            // Passes this instance, a tag and its negation, and the identity hash code obtained
            // reflectively from System.identityHashCode.
            return (Keys.NamePair) decodePair(
                    new Object[] {this},
                    2_047_070_414,
                    -2_047_070_414,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue()
            );
        } catch (Throwable t) {
            // Exceptions from the reflective lookup or from decodePair are rethrown with their
            // original type.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as itself. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
