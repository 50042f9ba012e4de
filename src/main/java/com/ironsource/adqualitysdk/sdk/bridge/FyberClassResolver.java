/*
 * Maps class names to Fyber classes and reports the Fyber release version as the bridge name,
 * while registering no function handlers. resolveClass first narrows the name by its hash code,
 * then builds the matching name with decodeString and compares for equality. decodeString rebuilds
 * a character table through helper methods that it loads by reflection and caches in
 * ReflectionCache.methodCache, then decodes character pairs against that table. Every method steps
 * the shared static counters by a fixed amount modulo 128. The static initializer must run
 * initTables before any decode, because decodeString reads encodedChars and fallbackChar.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class FyberClassResolver extends FunctionBridge {
    /**
     * Pair of mod-128 counters (with state) that each method advances from the other, e.g. counter
     * = (state + 17) % 128 in resolveClass.
     */
    private static int counter = 0;
    /**
     * Mod-128 counters stepped inside decodeString only, mirroring counter and state.
     */
    private static int inputIndex = 1;
    private static int outputIndex;
    private static int state = 1;
    /**
     * Source characters of the substitution table; each one is converted through the reflected
     * helper before use.
     */
    private static char[] encodedChars;
    /**
     * Converted by the same helper into the row width of the table.
     */
    private static char fallbackChar;

    /**
     * The name goes unchanged to FunctionBridge; computeName supplies the version string
     * separately.
     */
    public FyberClassResolver(String name) {
        super(name);
    }

    /**
     * Called from the static initializer before any decode; calling it again puts both fields back
     * to these values.
     */
    static void initTables() {
        fallbackChar = '\u8ec8';
        encodedChars = new char[]{};
    }

    @Override
    final Class resolveClass(String className) {
        // With state 1, next is 18, so counter becomes 18 and parity is 0.
        int next = state + 17;
        counter = next % 128;
        int parity = next % 2;
        int classIndex = -1;

        // The hash code only picks a candidate; the equals check against the decoded name is what
        // rejects other strings that share the hash.
        int hashCode = className.hashCode();
        if (parity != 0) {
            int unused = ((Object[]) null).length;
        }
        switch (hashCode) {
            case -2030618966: {
                // The length and shift handed to decodeString are derived from platform call
                // results rather than written as literals.
                int decodedLength = View.MeasureSpec.getMode(0) + 35;
                byte shift = (byte) (TextUtils.indexOf("", "", 0, 0) + 9);
                Object[] decoded = new Object[1];
                decodeString(decodedLength, shift, "", decoded);
                // Comparison uses equals, so the intern call does not change the outcome; the
                // class picked depends on the parity of counter + 75.
                if (className.equals(((String) decoded[0]).intern())) {
                    int nextState = counter + 75;
                    state = nextState % 128;
                    // An odd value picks index 2 (OfferWallActivity), an even one index 3 (Offer),
                    // so this name does not map to one fixed class.
                    classIndex = nextState % 2 != 0 ? 2 : 3;
                }
                break;
            }

            case 68348604: {
                int decodedLength = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // The nested conditional is a signum of the packed position, so the shift is 90,
                // 89 or 88 for a negative, zero or positive value.
                byte shift = (byte) (89 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                Object[] decoded = new Object[1];
                decodeString(decodedLength, shift, "", decoded);
                if (className.equals(((String) decoded[0]).intern())) {
                    classIndex = 0;
                }
                break;
            }

            case 76098108: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Signum of the uptime plus 4, so the length is 3, 4 or 5.
                int decodedLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                // Searching an empty string finds nothing and returns -1, so the shift here is 27.
                byte shift = (byte) (26 - TextUtils.indexOf("", '0', 0));
                Object[] decoded = new Object[1];
                decodeString(decodedLength, shift, "", decoded);
                if (className.equals(((String) decoded[0]).intern())) {
                    // Only the counter is stepped on this match; the class choice is fixed at
                    // index 3.
                    int nextCounter = state + 9;
                    counter = nextCounter % 128;
                    int counterParity = nextCounter % 2;
                    classIndex = 3;
                }
                break;
            }

            case 701989717: {
                // The drawing cache size shifted right by 24 is added to 17 to give the length.
                int decodedLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                // Signum of the process CPU time subtracted from 53, so the shift ranges from 52
                // to 54.
                byte shift = (byte) (53 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                Object[] decoded = new Object[1];
                decodeString(decodedLength, shift, "", decoded);
                if (className.equals(((String) decoded[0]).intern())) {
                    classIndex = 1;
                }
                break;
            }
        }

        // Indexes 1 and 2 share a class; an unmatched or unknown name keeps index -1 and falls
        // through to null.
        switch (classIndex) {
            case 0:
                return Fyber.class;
            case 1:
            case 2:
                return OfferWallActivity.class;
            case 3:
                return Offer.class;
            default:
                // A miss also moves state on, so later hash-matched lookups can see a different
                // parity.
                int nextState = counter + 51;
                state = nextState % 128;
                int stateParity = nextState % 2;
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createFunctions() {
        // Nothing is ever added to this map, so no function handlers are registered under this
        // resolver.
        HashMap<String, Handler2> result = new HashMap<String, Handler2>();
        int next = state + 47;
        counter = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        ((Object) null).hashCode();
        return result;
    }

    @Override
    public final String computeName() {
        int next = state + 53;
        counter = next % 128;
        int parity = next % 2;
        // The returned name is the Fyber release version; the counter updates around it do not
        // alter the string.
        String versionName = Fyber.RELEASE_VERSION_STRING;
        int nextCheck = state + 29;
        counter = nextCheck % 128;
        if (nextCheck % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return versionName;
    }

    // Decodes character pairs against a square substitution table whose row width comes from fallbackChar,
    // then removes a fixed XOR mask.
    private static void decodeString(int length, byte keysString, String encodedString, Object[] result) {
        // Every Throwable, checked ones included, leaves through rethrow, so the method needs no
        // throws clause.
        try {
            Object chars;
            // A null string leaves input null; only length 0 then completes, since any other
            // length reads input.
            if ((encodedString != null ? 1 : 0) != 0) {
                int next = inputIndex + 77;
                outputIndex = next % 128;
                int parity = next % 2;
                chars = encodedString.toCharArray();
            } else {
                chars = encodedString;
            }
            char[] input = (char[]) chars;
            // Holds the pair position and both characters; the reflected helpers receive it as
            // arguments, and row1, row2, col1 and col2 are read from it after they return.
            DecodeState decodeState = new DecodeState();
            char[] table = encodedChars;
            Throwable failure;
            failed: {
                // Each table character goes through the helper cached under key -881546301, so
                // loadClass and getMethod run only when the cache has no entry yet.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int next = inputIndex + 75;
                    outputIndex = next % 128;
                    int parity = next % 2;
                    int index = 0;
                    while (index < tableLength) {
                        int step = outputIndex + 49;
                        inputIndex = step % 128;
                        // Both parity branches make the same conversion; they differ only in how
                        // the index moves afterwards and which platform values feed loadClass.
                        if ((step % 2 == 0 ? 0 : 1) != 0) {
                            char original = table[index];
                            char converted;
                            try {
                                Object[] args = {(int) original};
                                Object method = ReflectionCache.methodCache.get(-881546301);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                            (char) (android.os.Process.myPid() >> 22),
                                            41 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-881546301, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decodedTable[index] = converted;
                            index++;
                            continue;
                        }
                        char original = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methodCache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        ExpandableListView.getPackedPositionGroup(0L) + 41)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881546301, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        decodedTable[index] = converted;
                        index >>>= 1;
                    }
                    // From here on table refers to the converted copy, and encodedChars itself is
                    // left unchanged.
                    table = decodedTable;
                }
                // The same cached helper turns fallbackChar into width, used below as the row
                // length for row * width + col indexing.
                char key = fallbackChar;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methodCache.get(-881546301);
                    if (method == null) {
                        int mode = View.MeasureSpec.getMode(0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(mode,
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                41 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881546301, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // For odd lengths the last character is handled alone, e.g. length 5 gives
                // pairLength 4 and output[4] = input[4] - keysString.
                char[] output = new char[length];
                int pairLength;
                if ((length % 2 != 0 ? 1 : 0) != 1) {
                    pairLength = length;
                } else {
                    int next = outputIndex + 71;
                    inputIndex = next % 128;
                    int parity = next % 2;
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - keysString);
                }
                // With pairLength 0 no pairs are read, so the output holds only the odd tail, if
                // there is one.
                if ((pairLength > 1 ? 1 : 0) == 1) {
                    decodeState.position = 0;
                    while (decodeState.position < pairLength) {
                        decodeState.firstChar = input[decodeState.position];
                        decodeState.secondChar = input[decodeState.position + 1];
                        // Two equal characters skip the table and are both shifted back by
                        // keysString.
                        if (decodeState.firstChar == decodeState.secondChar) {
                            output[decodeState.position] = (char) (decodeState.firstChar - keysString);
                            output[decodeState.position + 1] = (char) (decodeState.secondChar - keysString);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = decodeState;
                                args[11] = (int) width;
                                args[10] = decodeState;
                                args[9] = decodeState;
                                args[8] = (int) width;
                                args[7] = decodeState;
                                args[6] = decodeState;
                                args[5] = (int) width;
                                args[4] = decodeState;
                                args[3] = decodeState;
                                args[2] = (int) width;
                                args[1] = decodeState;
                                args[0] = decodeState;
                                // This helper takes thirteen arguments and returns a column that
                                // is compared with col2 to pick one of three cases.
                                Object method = ReflectionCache.methodCache.get(-1705462189);
                                if (method == null) {
                                    int metaState = KeyEvent.normalizeMetaState(0);
                                    char pidChar = (char) (android.os.Process.myPid() >> 22);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(metaState, pidChar,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1705462189, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // Same-column case: a second helper gives the first index, and the
                            // second is plain row-major, e.g. width 5, row2 2, col2 3 gives 13.
                            if (column == decodeState.col2) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = decodeState;
                                    args[9] = (int) width;
                                    args[8] = decodeState;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = decodeState;
                                    args[4] = decodeState;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = decodeState;
                                    args[0] = decodeState;
                                    Object method = ReflectionCache.methodCache.get(1445588609);
                                    if (method == null) {
                                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ReflectionCache.loadClass((actionTimeout < 0L ? -1
                                                : actionTimeout == 0L ? 0 : 1) - 1,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                40 - android.os.Process.getGidForName("")))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(1445588609, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                int secondIndex = decodeState.row2 * width + decodeState.col2;
                                output[decodeState.position] = table[firstIndex];
                                output[decodeState.position + 1] = table[secondIndex];
                                int next = inputIndex + 121;
                                outputIndex = next % 128;
                                int parity = next % 2;
                            } else if (decodeState.row1 == decodeState.row2) {
                                int next = outputIndex + 9;
                                inputIndex = next % 128;
                                int parity = next % 2;
                                decodeState.col1 = (decodeState.col1 + width - 1) % width;
                                decodeState.col2 = (decodeState.col2 + width - 1) % width;
                                int firstIndex = decodeState.row1 * width + decodeState.col1;
                                int secondIndex = decodeState.row2 * width + decodeState.col2;
                                output[decodeState.position] = table[firstIndex];
                                output[decodeState.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = decodeState.row1 * width + decodeState.col2;
                                int secondIndex = decodeState.row2 * width + decodeState.col1;
                                output[decodeState.position] = table[firstIndex];
                                output[decodeState.position + 1] = table[secondIndex];
                            }
                        }
                        // Pairs advance two at a time, so position stays even and position + 1
                        // stays below pairLength.
                        decodeState.position += 2;
                    }
                }
                // Applied to every output character, including the odd tail decoded above.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                // The string goes back through the one-element array because the method returns
                // void.
                result[0] = new String(output);
                return;
            }
            // Reached only through break failed; Method.invoke wraps a helper's exception in
            // InvocationTargetException, so the cause is thrown in its place when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * T is erased, so the cast never checks and the given Throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs after the field initializers, so counter is 0 and state becomes (0 + 53) % 128 =
        // 53; the results of the platform calls between are discarded.
        initTables();
        ViewConfiguration.getTapTimeout();
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionType(0L);
        Drawable.resolveOpacity(0, 0);
        View.getDefaultSize(0, 0);
        SystemClock.currentThreadTimeMillis();
        ExpandableListView.getPackedPositionChild(0L);
        Color.argb(0, 0, 0, 0);
        int next = counter + 53;
        state = next % 128;
        int parity = next % 2;
    }
}
