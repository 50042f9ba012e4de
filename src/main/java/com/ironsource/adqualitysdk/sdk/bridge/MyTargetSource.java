/*
 * Supplies a StringProvider entry for the imported MyTarget library: a name, a description, a
 * NamePair, a RewardBridge value and the MyTargetManager class reference. Each string is decoded
 * per call by decrypt. decrypt gets a block from BlockDecoder.prepare and rewrites it char by char
 * through two helper methods, which it finds by reflection and caches in
 * ReflectionCache.methodCache. The flag passed to decrypt is computed from platform calls on
 * constant inputs. The static fields counter/index and stateA/stateB are stepped modulo 128 across
 * calls and are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.my.target.common.MyTargetManager;

import java.lang.reflect.Method;

public final class MyTargetSource implements StringProvider {

    /**
     * The getters set counter and index from each other plus a constant modulo 128, so both stay
     * in 0..127.
     */
    private static int counter = 1;
    private static int index = 0;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * seed reaches BlockDecoder.prepare XORed with a fixed constant and reaches the char helper
     * unchanged on every pass, so both stages depend on it.
     */
    private static long seed = -1_314_514_982_968_147_486L;

    /**
     * Builds the NamePair for getPair. args[0] must be a MyTargetSource, and decrypt runs once for
     * the name and once for the value, with flags derived from platform calls.
     */
    public static Object decodePair(Object[] args, int tag, int negatedTag, int token) {
        MyTargetSource source = (MyTargetSource) args[0];
        int threadPart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
        Object[] nameOut = new Object[1];
        decrypt("", threadPart, nameOut);
        String name = ((String) nameOut[0]).intern();
        int part2 = -TextUtils.lastIndexOf("", '0');
        Object[] valueOut;
        Object[] valueBox = valueOut = new Object[1];
        decrypt("", part2, valueOut);
        String value = ((String) valueBox[0]).intern();
        Keys.NamePair pair = new Keys.NamePair(name, value);
        int next = index + 105;
        counter = next % 128;
        int parity = next % 2;
        return pair;
    }

    @Override
    public final String getName() {
        int next = index + 121;
        counter = next % 128;
        int parity = next % 2;
        int param = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out;
        Object[] box = out = new Object[1];
        decrypt("", param, out);
        String name = ((String) box[0]).intern();
        int next2 = index + 21;
        counter = next2 % 128;
        if (next2 % 2 == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return name;
    }

    @Override
    public final Class getClassRef() {
        // Example: with counter at its initial 1, index is set first to 68 and then to 40.
        int cnt = counter;
        int next = cnt + 67;
        index = next % 128;
        int parity = next % 2;
        // The class handed back is MyTargetManager from the imported library.
        Class ref = MyTargetManager.class;
        int next2 = cnt + 39;
        index = next2 % 128;
        if (next2 % 2 != 0) {
            try {
                int check = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return ref;
    }

    @Override
    public final FunctionBridge getValue() {
        // The decoded string is wrapped in a new RewardBridge on each call.
        int param = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] out;
        Object[] box = out = new Object[1];
        decrypt("", param, out);
        String val = ((String) box[0]).intern();
        RewardBridge config = new RewardBridge(val);
        int next = counter + 1;
        index = next % 128;
        int parity = next % 2;
        return config;
    }

    @Override
    public final String getDescription() {
        int next = counter + 95;
        index = next % 128;
        Object desc;
        // The parity of counter plus 95 picks which of two flags decrypt receives, and the two
        // flags differ by one. For example, with counter 1, next is 96, which is even, so the else
        // branch runs.
        if (next % 2 != 0) {
            int flag = 0 - TextUtils.getCapsMode("", 0, 0);
            Object[] out = new Object[1];
            decrypt("", flag, out);
            desc = out[0];
        } else {
            int flag = 1 - TextUtils.getCapsMode("", 0, 0);
            Object[] out = new Object[1];
            decrypt("", flag, out);
            desc = out[0];
        }
        return ((String) desc).intern();
    }

    // Decodes the character data and stores the string after its first four chars in dest[0].
    private static void decrypt(String src, int offsetFlag, Object[] dest) {
        // Throwables from the reflective helpers leave through rethrow with their original type.
        try {
            Object data = src;
            int next = stateB + 33;
            int nextState = next % 128;
            stateA = nextState;
            int parity = next % 2;
            // A null src leaves data null, and that null array is passed on to
            // BlockDecoder.prepare.
            if (src != null) {
                nextState += 93;
                stateB = nextState % 128;
                int parity2 = nextState % 2;
                data = src.toCharArray();
            }
            char[] chars = (char[]) data;
            BlockDecoder cursor = new BlockDecoder();
            // prepare builds the working block from the chars, the XORed seed and the flag. The
            // block's first four chars act as the key and are never rewritten, because the loop
            // starts at position 4.
            char[] block = BlockDecoder.prepare(seed ^ 0xd9054af8bfb68abL, chars, offsetFlag);
            cursor.position = 4;
            while (cursor.position < block.length) {
                int step = stateB + 109;
                stateA = step % 128;
                int stepParity = step % 2;
                // offset is the position within the returned text. For example, at position 6,
                // offset is 2 and the char is mixed with block[2].
                cursor.offset = cursor.position - 4;
                int target = cursor.position;
                long mixed = block[cursor.position] ^ block[cursor.position % 4];
                long offset = cursor.offset;
                long seedValue = seed;
                char charValue;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = seedValue;
                    charArgs[1] = offset;
                    charArgs[0] = mixed;
                    // Each helper Method is resolved once through ReflectionCache.loadClass and
                    // getMethod and kept in methodCache under a fixed key, and later passes reuse
                    // it.
                    Object method = ReflectionCache.methodCache.get(-95_847_284);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                (char) KeyEvent.getDeadChar(0, 0), 89 - AndroidCharacter.getMirror('0')))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-95_847_284, method);
                    }
                    // The helper takes the mixed value, the offset and the seed, and returns the
                    // char that replaces block[target].
                    charValue = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable t) {
                    // InvocationTargetException is unwrapped so the helper's own exception
                    // propagates.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                block[target] = charValue;
                try {
                    // The advance helper receives the cursor in both argument slots, and its
                    // return value is ignored. Nothing else in the loop writes cursor.position, so
                    // the loop ends only because this helper changes it.
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-490_860_009);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.green(0),
                                (char) (-16_777_216 - Color.rgb(0, 0, 0)),
                                (KeyEvent.getMaxKeyCode() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-490_860_009, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The result skips the four key chars, so a block of length n gives a string of n
            // minus 4 chars.
            dest[0] = new String(block, 4, block.length - 4);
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
                    1_865_211_761,
                    -1_865_211_761,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue()
            );
        } catch (Throwable t) {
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
