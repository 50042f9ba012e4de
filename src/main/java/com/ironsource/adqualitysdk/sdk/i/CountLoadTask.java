/*
 * Reads one integer from the loader's SecureStorage and hands it to the main thread. execute first
 * builds a key name with decodeString and passes it, together with the loader, through
 * AdLoader.dispatch to get the actual storage key. It then reads the int under that key and posts
 * an IndexNotifyTask carrying this task and the value through ThreadPoster.runOnMain. decodeString
 * produces one output character per input character; each step relies on helper methods that are
 * looked up by reflection, cached in ReflectionCache.methodCache, and share a single CipherState.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.ReflectionCache;
import com.ironsource.adqualitysdk.sdk.bridge.Task;
import com.ironsource.adqualitysdk.sdk.bridge.SecureStorage;
import com.ironsource.adqualitysdk.sdk.bridge.CipherState;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class CountLoadTask extends Task {
    private static int decodeFlowState;
    private static int decodeFlowSeed = 1;
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * These three values are each masked with the same long constant and XORed into every output
     * character of decodeString.
     */
    private static char charKey = '\u8ec6';
    private static int intKey = -179637512;
    private static long longKey = 1069180598616781560L;
    /**
     * Supplies both the storage and the dispatch target used by execute.
     */
    private AdLoader loader;
    /**
     * Not read inside this class; IndexNotifyTask receives this task instance and so has access to
     * it.
     */
    final AdLoader.CountCallback callback;

    CountLoadTask(AdLoader adLoader, AdLoader.CountCallback countCallback) {
        this.loader = adLoader;
        this.callback = countCallback;
    }

    @Override
    public final void execute() {
        SecureStorage store = AdLoader.getStore(this.loader);
        AdLoader adLoader = this.loader;
        // keyMask and stateOffset are derived from platform calls; decodeString applies them to
        // keyCopy[0] and stateCopy[2] before the first round.
        char keyMask = (char) (Process.getGidForName("") + 43529);
        int stateOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 761323314;
        // A one-element array serves as the out-parameter because decodeString returns void.
        Object[] keyHolder = new Object[1];
        decodeString(keyMask, "\0\0\0\0", "\ue73d", stateOffset, "\ucefe\u9f20\u08d2\u4faa", keyHolder);
        // The decoded name is interned and routed through AdLoader.dispatch with the loader as its
        // first element, and the String that comes back is the key for getInt. The current time is
        // passed as the last argument.
        int count = store.getInt((String) AdLoader.dispatch(new Object[]{adLoader, ((String) keyHolder[0]).intern()},
                -1744721318, 1744721319, (int) System.currentTimeMillis()));
        // The value is delivered on the main thread, so execute itself can run on a worker thread.
        ThreadPoster.runOnMain(new IndexNotifyTask(this, count));
        int flow = flowSeed + 61;
        flowState = flow % 128;
    }

    // Decodes an obfuscated string with a rolling character key and stores it in out[0].
    private static void decodeString(char keyMask, String stateChars, String encoded, int stateOffset,
                                     String keyChars, Object[] out) {
        try {
            int flow = decodeFlowState + 69;
            decodeFlowSeed = flow % 128;
            // If keyChars or stateChars is null, the array stays null and the length reads below
            // throw; the outer catch rethrows that exception unchanged.
            char[] key = keyChars != null ? keyChars.toCharArray() : null;
            char[] text;
            if (encoded == null) {
                text = null;
            } else {
                int textFlow = decodeFlowSeed + 95;
                decodeFlowState = textFlow % 128;
                text = encoded.toCharArray();
                if (textFlow % 2 != 0) {
                    int trap = 53 / 0;
                }
            }
            char[] stateSource;
            if (stateChars != null) {
                int stateFlow = decodeFlowState + 73;
                decodeFlowSeed = stateFlow % 128;
                stateSource = stateChars.toCharArray();
            } else {
                stateSource = null;
            }
            // CipherState carries the text position (index) and the value that each round writes
            // back into keyCopy; every reflective helper receives it.
            CipherState state = new CipherState();
            int keyLength = key.length;
            // keyCopy and stateCopy are overwritten on every round. The key needs at least four
            // chars because of index % 4, and the state needs at least three because of the
            // stateOffset write; execute passes four of each.
            char[] keyCopy = new char[keyLength];
            int stateLength = stateSource.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(stateSource, 0, stateCopy, 0, stateLength);
            keyCopy[0] ^= keyMask;
            stateCopy[2] += (char) stateOffset;
            int textLength = text.length;
            char[] result = new char[textLength];
            state.index = 0;
            // Each pass produces result[state.index], and the loop stops when index reaches the
            // text length. For the single-character input that execute passes, it runs once.
            while (state.index < textLength) {
                int stateIndex;
                int keyIndex;
                try {
                    Object[] args = {state};
                    // Each helper is resolved by reflection only once and stored under a fixed int
                    // key; later calls reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(-2099713118);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                (char) View.MeasureSpec.getSize(0),
                                41 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("q", Object.class);
                        ReflectionCache.methodCache.put(-2099713118, method);
                    }
                    // q and r compute, from the current state, the slots read from stateCopy and
                    // written in keyCopy and stateCopy. Their results must fall inside both
                    // arrays.
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {state};
                    Object method2 = ReflectionCache.methodCache.get(-1888362205);
                    if (method2 == null) {
                        method2 = ((Class) ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                Process.getGidForName("") + 42)).getMethod("r", Object.class);
                        ReflectionCache.methodCache.put(-1888362205, method2);
                    }
                    keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The first four key chars are used in turn, each scaled by 32718 before being
                // passed to s.
                int mixed = keyCopy[state.index % 4] * 32718;
                char stateChar = stateCopy[stateIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1613970820);
                    if (method == null) {
                        int classIndex = AndroidCharacter.getMirror('0') - 48;
                        char classKey = (char) (Process.getThreadPriority(0) + 20 >> 6);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41))
                                .getMethod("s", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1613970820, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int mixedKey = keyCopy[keyIndex] * 32718;
                char stateChar2 = stateCopy[stateIndex];
                char nextState;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) stateChar2;
                    args[0] = mixedKey;
                    Object method = ReflectionCache.methodCache.get(2005388625);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                (char) TextUtils.indexOf("", ""), TextUtils.lastIndexOf("", '0', 0) + 42))
                                .getMethod("p", int.class, int.class);
                        ReflectionCache.methodCache.put(2005388625, method);
                    }
                    // p combines the scaled key char at keyIndex with the state char into the next
                    // state character.
                    nextState = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Both slots are updated before the output is computed, so the character produced
                // this round uses the new keyCopy[keyIndex].
                stateCopy[keyIndex] = nextState;
                keyCopy[keyIndex] = state.value;
                int position = state.index;
                char textChar = text[state.index];
                // The output is the updated key char XOR the input char XOR the three masked
                // static keys; the char cast keeps only the low 16 bits.
                result[position] = (char) (int) (keyCopy[keyIndex] ^ textChar ^ (longKey ^ 0xed67e16f54af2f8L)
                        ^ (int) (intKey ^ 0xed67e16f54af2f8L) ^ (char) (int) (charKey ^ 0xed67e16f54af2f8L));
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because of erasure the cast to T is unchecked, so a checked Throwable can escape without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(...) as
     * a terminating statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
