/*
 * Supplies the Facebook ads integration's name, a name pair, a description, a bridge value and the
 * AdSettings class through the StringProvider interface. Each string accessor computes an output
 * length and a byte shift from Android framework calls and passes them, with an encoded literal,
 * to the private decode routine, which writes its output into a one-element array. decode first
 * maps every alphabet entry and gridKey through a reflectively loaded int-to-char method, which
 * yields a table and a grid side length. It then rebuilds the text two characters at a time using
 * row and column positions in that square grid, and finally XORs every character with 0x359a.
 * getDescription reaches its string through resolveDescription, and the static counters shared by
 * all methods are kept within 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.facebook.ads.AdSettings;

import java.lang.reflect.Method;

public final class StringDecoderB implements StringProvider {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static int stateCounter;
    /**
     * Holds the seed for the grid side length. Its value is always used after mapping through the
     * reflective method, never directly.
     */
    private static char gridKey = '\u8ec8';
    private static int stateToggle = 1;
    /**
     * Holds the grid characters, read at index row * gridSize + col once mapped. Only a local
     * mapped copy is built, so this array itself is never changed.
     */
    private static char[] alphabet = {};

    /**
     * Ignores the three int arguments. The length is edge slop shifted right by 16 plus 8, which
     * is 8 for any slop below 65536. The shift is the sign of the minimum volume (-1, 0 or 1) plus
     * 93, so it is 93 when that volume is 0.0.
     */
    public static Object resolveDescription(Object[] args, int first, int second, int third) {
        StringDecoderB self = (StringDecoderB) args[0];
        int counter = stateToggle + 81;
        stateCounter = counter % 128;
        int parity = counter % 2;
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
        float minVolume = AudioTrack.getMinVolume();
        byte shift = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 93);
        Object[] result = new Object[1];
        decode(length, shift, "", result);
        String description = ((String) result[0]).intern();
        int nextCounter = stateCounter + 87;
        stateToggle = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return description;
    }

    @Override
    public final String getName() {
        int counter = stateCounter + 25;
        stateToggle = counter % 128;
        int parity = counter % 2;
        // The length is 27 and the shift is 80 whenever both durations are below 65536 ms, because
        // each shifted value is then 0.
        int length = 27 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        byte shift = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 80);
        Object[] result = new Object[1];
        decode(length, shift, "",
                result);
        String name = ((String) result[0]).intern();
        int nextCounter = stateToggle + 1;
        stateCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return name;
    }

    @Override
    public final Class getClassRef() {
        int counter = stateCounter + 87;
        stateToggle = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 1) {
            try {
                int quotient = 65 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return AdSettings.class;
    }

    @Override
    public final Keys.NamePair getPair() {
        // getDefaultSize returns the given size of 0 for measure spec 0, so the first length is
        // 19. The first shift is 48 for any edge slop below 65536.
        int firstLength = View.getDefaultSize(0, 0) + 19;
        byte firstShift = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 48);
        Object[] firstResult = new Object[1];
        decode(firstLength, firstShift, "",
                firstResult);
        String first = ((String) firstResult[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The uptime is compared only by sign, so any positive uptime gives length 3.
        int secondLength = 4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        // Addition binds tighter than the shift. Thread priorities from -20 to 19 give a sum of 0
        // to 39, and shifting right by 6 leaves 0, so the shift is 28.
        byte secondShift = (byte) (28 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] secondResult = new Object[1];
        decode(secondLength, secondShift, "", secondResult);
        String second = ((String) secondResult[0]).intern();
        Keys.NamePair pair = new Keys.NamePair(first, second);
        int counter = stateToggle + 7;
        stateCounter = counter % 128;
        int parity = counter % 2;
        return pair;
    }

    @Override
    public final FunctionBridge getValue() {
        // The length is 8 for any touch slop below 256. Any thread time of -1 or more gives sign 0
        // or 1, so the shift is 92 or 93.
        int length = 8 - (ViewConfiguration.getTouchSlop() >> 8);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte shift = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 92);
        Object[] result = new Object[1];
        decode(length, shift, "", result);
        String value = ((String) result[0]).intern();
        // The decoded string is the only input to the Facebook bridge.
        FacebookAdBridge adBridge = new FacebookAdBridge(value);
        int counter = stateToggle + 41;
        stateCounter = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 63 / 0;
                return adBridge;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return adBridge;
    }

    // Decodes an encoded string pairwise over a character grid and stores the result in out[0].
    private static void decode(int length, byte shift, String encoded, Object[] out) {
        try {
            Object source;
            // A null literal stays null, so later reads from chars would fail.
            if (encoded != null) {
                int counter = decodeCounter + 39;
                decodeToggle = counter % 128;
                int parity = counter % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            char[] table = alphabet;
            Throwable failure;
            decoding: {
                // Every alphabet entry goes through the same reflective method before use. The
                // method is cached under one key and called with the entry's code as an int.
                if (table != null) {
                    int counter = decodeToggle + 119;
                    decodeCounter = counter % 128;
                    int tableLength;
                    char[] mapped;
                    if (counter % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    }
                    for (int i = 0; i < tableLength; i++) {
                        char original = table[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methodCache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() >> 8,
                                        (char) (TextUtils.indexOf("", '0', 0) + 1),
                                        41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881546301, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decoding;
                        }
                        mapped[i] = mappedChar;
                    }
                    // Only the local reference is replaced, so later calls map the original
                    // alphabet again.
                    table = mapped;
                }
                char seed = gridKey;
                char gridSize;
                try {
                    Object[] args = {(int) seed};
                    // This lookup shares its cache key with the alphabet mapping, so its own
                    // loadClass arguments are used only when no earlier lookup has filled the
                    // cache.
                    Object method = ReflectionCache.methodCache.get(-881546301);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                41 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881546301, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break decoding;
                }
                // Exactly length characters are produced, and chars must hold at least that many.
                char[] decoded = new char[length];
                int pairedLength;
                // Example: length 27 gives pairedLength 26, and index 26 is decoded alone. Length
                // 8 pairs all eight characters.
                if ((length % 2 != 0 ? 8 : 70) != 8) {
                    pairedLength = length;
                } else {
                    // An odd trailing character is only shifted.
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (chars[pairedLength] - shift);
                }
                // A single character has no pair, so pairing runs only for a paired length of 2 or
                // more.
                if (pairedLength > 1) {
                    state.pos = 0;
                    int counter = decodeCounter + 117;
                    decodeToggle = counter % 128;
                    int parity = counter % 2;
                    while ((state.pos < pairedLength ? 93 : 54) == 93) {
                        int loopCounter = decodeCounter + 55;
                        decodeToggle = loopCounter % 128;
                        pair: {
                            if ((loopCounter % 2 == 0 ? 76 : 66) != 66) {
                                state.left = chars[state.pos];
                                state.right = chars[state.pos - 1];
                                if (state.left == state.right) {
                                    decoded[state.pos] = (char) (state.left - shift);
                                    decoded[state.pos + 1] = (char) (state.right - shift);
                                    break pair;
                                }
                            } else {
                                state.left = chars[state.pos];
                                state.right = chars[state.pos + 1];
                                if (state.left == state.right) {
                                    decoded[state.pos] = (char) (state.left - shift);
                                    decoded[state.pos + 1] = (char) (state.right - shift);
                                    break pair;
                                }
                            }
                            int lookup;
                            try {
                                // The returned value is compared with state.colA. rowA and rowB
                                // are read afterwards but never assigned in this method, so their
                                // values come from this call.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1705462189);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.red(0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                            41 - (ViewConfiguration.getTouchSlop() >> 8)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1705462189, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decoding;
                            }
                            // When the lookup differs from colA and the rows differ, each
                            // character is read at its own row and column. For example, with
                            // gridSize 5, rowA 2 and colA 3 give index 13.
                            if ((lookup == state.colA ? 35 : 4) != 35) {
                                if ((state.rowA == state.rowB ? 0 : 1) != 0) {
                                    int firstIndex = state.rowA * gridSize + state.colA;
                                    int secondIndex = state.rowB * gridSize + state.colB;
                                    decoded[state.pos] = table[firstIndex];
                                    decoded[state.pos + 1] = table[secondIndex];
                                    int branchCounter = decodeToggle + 53;
                                    decodeCounter = branchCounter % 128;
                                    int branchParity = branchCounter % 2;
                                } else {
                                    int branchCounter = decodeCounter + 11;
                                    decodeToggle = branchCounter % 128;
                                    int branchParity = branchCounter % 2;
                                    // On a shared row both columns move one step left with
                                    // wraparound, for example column 0 becomes 4 when gridSize is
                                    // 5. The two new columns are then swapped between the output
                                    // characters.
                                    state.colB = (state.colB + gridSize - 1) % gridSize;
                                    state.colA = (state.colA + gridSize - 1) % gridSize;
                                    int firstIndex = state.rowA * gridSize + state.colB;
                                    int secondIndex = state.rowB * gridSize + state.colA;
                                    decoded[state.pos] = table[firstIndex];
                                    decoded[state.pos + 1] = table[secondIndex];
                                }
                            } else {
                                int firstIndex;
                                try {
                                    // When the lookup equals colA, this second reflective method
                                    // supplies the first table index. The second index still uses
                                    // rowB and colA.
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1445588609);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                                (android.os.Process.myPid() >> 22) + 41))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(1445588609, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break decoding;
                                }
                                int secondIndex = state.rowB * gridSize + state.colA;
                                decoded[state.pos] = table[firstIndex];
                                decoded[state.pos + 1] = table[secondIndex];
                            }
                        }
                        // Each pass consumes two characters, so the loop ends once pos reaches
                        // pairedLength.
                        state.pos += 2;
                    }
                }
                // The XOR runs after pairing and covers every position, including an odd trailing
                // character.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // The cause of the reflective wrapper is rethrown when present, so callers see the
            // exception raised inside the invoked method.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String getDescription() {
        try {
            // The ints, including the identity hash, are ignored by resolveDescription. Any
            // checked exception from the reflective System call is rethrown unchanged.
            return (String) resolveDescription(new Object[]{this}, -985314627, 985314627,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Because of erasure the cast is not checked at run time, so the throwable propagates as is
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
