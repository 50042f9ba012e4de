/*
 * Supplies, for two ad SDKs, a class reference plus names, descriptions, name pairs and format
 * types whose text is produced at run time by decoding slices of a static char table. Each
 * StringProvider getter derives its decode parameters from Android platform calls, calls its
 * class's private decode, interns the result and wraps it where needed in Keys.NamePair or a
 * FormatTypes type. The per-character transforms are static methods found by reflection through
 * ReflectionCache.loadClass and memoized in ReflectionCache.methodCache under fixed int keys.
 * Static counters are stepped modulo 128 on calls without synchronization, and decode failures are
 * rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mbridge.msdk.MBridgeSDK;
import com.mintegral.msdk.MIntegralSDK;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds only the two nested providers; each keeps its own counters and char table, so the decoders
 * share nothing but ReflectionCache.
 */
public final class StringDecoders {
    /**
     * Provider whose strings all come from the key-mixing decode below: each getter picks a key
     * char, a length and an offset into encodedChars, while getClassRef names MBridgeSDK.class
     * directly.
     */
    public static final class MBridgeStrings implements StringProvider {
        /**
         * decodePrimaryCounter and decodeSecondaryCounter are stepped only inside decode;
         * primaryCounter and secondaryCounter are stepped by the getters, each new value taken
         * modulo 128 so it stays in 0..127.
         */
        private static int decodePrimaryCounter;
        private static int decodeSecondaryCounter = 1;
        private static int primaryCounter;
        private static int secondaryCounter = 1;
        /**
         * Shared source for every decode call; a call reads entries offset through offset + length
         * - 1, so that range must lie inside the array or the read throws
         * ArrayIndexOutOfBoundsException.
         */
        private static char[] encodedChars = {};
        /**
         * Fixed 64-bit value passed, with the per-call key and the character index, to the mixing
         * method for every character; changing it changes every decoded string of this provider.
         */
        private static long decodeKey = -7596177029956105495L;

        /**
         * Static entry used by getPair, which passes the provider in args[0]; the returned pair is
         * built only from the two decode calls below.
         */
        public static Object buildNamePair(Object[] args, int first, int second, int identityHash) {
            MBridgeStrings provider = (MBridgeStrings) args[0];
            char firstKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            // resolveOpacity returns its first argument when both are equal, so this gives 0 + 20
            // and the first string is 20 characters long.
            int firstLength = Drawable.resolveOpacity(0, 0) + 20;
            int firstOffset = (KeyEvent.getMaxKeyCode() >> 16) + 27;
            Object[] firstResult = new Object[1];
            decode(firstKey, firstLength, firstOffset, firstResult);
            // Interning lets equal decoded strings share one instance across calls and providers.
            String firstValue = ((String) firstResult[0]).intern();
            char secondKey = (char) TextUtils.indexOf("", "", 0, 0);
            // For any edge slop under 65536 pixels the shift yields 0, so the second string has 3
            // characters.
            int secondLength = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the offset works out
            // to -16777169 + 16777216 = 47.
            int secondOffset = -16777169 - Color.rgb(0, 0, 0);
            Object[] secondResult = new Object[1];
            decode(secondKey, secondLength, secondOffset, secondResult);
            String secondValue = ((String) secondResult[0]).intern();
            Keys.NamePair pair = new Keys.NamePair(firstValue, secondValue);
            // Counter update runs after the pair is built, so it cannot change the decoded values;
            // secondaryCounter ends in 0..127.
            int step = primaryCounter + 71;
            secondaryCounter = step % 128;
            int parity = step % 2;
            return pair;
        }

        @Override
        public final String getName() {
            // Parity of primaryCounter + 53 picks the parameter set: with primaryCounter at 0 the
            // step is 53, odd, so the expression yields 8, which differs from 71, and the first
            // branch runs.
            int step = primaryCounter + 53;
            secondaryCounter = step % 128;
            Object decoded;
            if ((step % 2 == 0 ? 71 : 8) != 71) {
                char key = (char) Color.green(0);
                // MeasureSpec.getSize(0) is 0, so this branch decodes 27 characters.
                int length = 27 - View.MeasureSpec.getSize(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The sign of the CPU time minus 1 gives the offset: a positive elapsed time
                // yields 1 - 1 = 0, so decoding starts at the table's first entry.
                int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
                Object[] result = new Object[1];
                decode(key, length, offset, result);
                decoded = result[0];
            } else {
                char key = (char) Color.green(0);
                int length = View.MeasureSpec.getSize(1) * 60;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int offset = -1 >>> (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] result = new Object[1];
                decode(key, length, offset, result);
                decoded = result[0];
            }
            String name = ((String) decoded).intern();
            // A second counter step picks the return path; the interned name is what getName hands
            // back.
            int nextStep = primaryCounter + 31;
            secondaryCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 41 : 85) != 85) {
                try {
                    ((Object) null).hashCode();
                    return name;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return name;
        }

        @Override
        public final Class getClassRef() {
            // Both branches select MBridgeSDK.class; the counter steps affect only
            // secondaryCounter and the path taken.
            int current = primaryCounter;
            int step = current + 21;
            secondaryCounter = step % 128;
            Class<MBridgeSDK> sdkClass;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                sdkClass = MBridgeSDK.class;
            } else {
                sdkClass = MBridgeSDK.class;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            // current still holds primaryCounter as read on entry, so this step is primaryCounter
            // + 113, not a continuation of the first step.
            current += 113;
            secondaryCounter = current % 128;
            if ((current % 2 == 0 ? 60 : 71) != 60) {
                return sdkClass;
            }
            try {
                int quotient = 70 / 0;
                return sdkClass;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public final FunctionBridge getValue() {
            // For any double-tap timeout under 65536 ms the shift yields 0, leaving key 46078.
            char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 46078);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A positive scroll friction gives a sign of 1, so 9 characters are decoded; zero
            // friction would give 10.
            int length = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            // Searching an empty text for '0' returns -1, so the offset is 50.
            int offset = TextUtils.indexOf("", '0', 0) + 51;
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            String typeName = ((String) result[0]).intern();
            // The decoded text becomes the name carried by a FormatTypes.Primary, the
            // FunctionBridge this provider exposes.
            FormatTypes.Primary formatType = new FormatTypes.Primary(typeName);
            // Unlike most getters this steps primaryCounter from secondaryCounter, so calls made
            // in different orders leave the counters in different states.
            int step = secondaryCounter + 73;
            primaryCounter = step % 128;
            int parity = step % 2;
            return formatType;
        }

        @Override
        public final String getDescription() {
            int step = secondaryCounter + 81;
            primaryCounter = step % 128;
            int parity = step % 2;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // The key is 46078 plus the sign of the packed position for group 0; the same sign
            // also lowers the offset from 50.
            char key = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 46078);
            // Adding 16777225 to opaque black, -16777216, gives a length of 9.
            int length = Color.rgb(0, 0, 0) + 16777225;
            long otherPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int offset = 50 - (otherPackedPosition < 0L ? -1 : otherPackedPosition == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            String identifier = ((String) result[0]).intern();
            int nextStep = primaryCounter + 59;
            secondaryCounter = nextStep % 128;
            // Parity of primaryCounter + 59 picks the return path for the interned identifier.
            if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
                return identifier;
            }
            try {
                int quotient = 13 / 0;
                return identifier;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        // Decodes length characters of encodedChars starting at offset, mixed with key; the result goes to out[0].
        private static void decode(char key, int length, int offset, Object[] out) {
            // Runs as a two-phase loop over holder.index: while index < length it fills values
            // with one mixed long per character; once index reaches length it converts values to
            // chars and builds the string. Any reflective failure breaks out with failure set and
            // ends in the rethrow below.
            try {
                // The holder is passed to the reflected advance method, which is the only thing
                // that moves index forward in both phases; without that call the loops would never
                // end.
                IndexHolder2 holder = new IndexHolder2();
                // One long per output character; the later char cast keeps only the low 16 bits of
                // each value.
                long[] values = new long[length];
                holder.index = 0;
                Throwable failure;
                decoding: while (true) {
                    // 2 means characters remain to be mixed; otherwise the conversion phase
                    // starts. With length 0 this happens at once and the empty string is produced.
                    if ((holder.index < length ? 2 : 97) != 2) {
                        char[] chars = new char[length];
                        // Index is reset so the conversion pass walks values from 0 again, still
                        // advancing through the reflected method rather than an increment.
                        holder.index = 0;
                        while (holder.index < length) {
                            // Narrowing to int then char drops everything above bit 15, so a mixed
                            // value of 0x10041 becomes 'A', 0x41.
                            chars[holder.index] = (char) (int) values[holder.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = holder;
                                args[0] = holder;
                                // Lookups are memoized under fixed int keys, so loadClass and
                                // getMethod normally run only on the first call per key; both
                                // phases share the advance method under -1520726776.
                                Object method = ReflectionCache.methodCache.get(-1520726776);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(android.os.Process.myPid()
                                            >> 22, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1520726776, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // The labelled break leaves both loops so the cause-unwrapping
                                // code after the outer loop runs.
                                failure = error;
                                break decoding;
                            }
                            int innerStep = decodePrimaryCounter + 105;
                            decodeSecondaryCounter = innerStep % 128;
                            int innerParity = innerStep % 2;
                        }
                        // Each call allocates a new String; the caller reads it from out[0].
                        out[0] = new String(chars);
                        return;
                    }
                    // position is captured before any reflective call so the mixed value is stored
                    // at the index being worked on, even though the advance call later changes
                    // holder.index.
                    int position = holder.index;
                    // Reads the table at offset + index, so a call with offset 47 and length 3
                    // reads entries 47, 48 and 49.
                    char encoded = encodedChars[offset + holder.index];
                    long charCode;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-881456928);
                        if (method == null) {
                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(packedPositionGroup,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 41)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881456928, method);
                        }
                        // The unboxing cast expects the looked-up method to return a Long; any
                        // other type throws ClassCastException, which is rethrown unchecked like
                        // other failures.
                        charCode = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    long index = holder.index;
                    long keyValue = decodeKey;
                    long mixedValue;
                    try {
                        // Inputs to the mixing step are the converted character, its index,
                        // decodeKey and the caller's key, placed in args in the order of the
                        // (long, long, long, int) signature fetched below.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = charCode;
                        Object method = ReflectionCache.methodCache.get(1751674375);
                        if (method == null) {
                            int emptyIndex = TextUtils.indexOf("", "", 0);
                            char timeoutChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(emptyIndex, timeoutChar,
                                    41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1751674375, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    // Stored at the captured position, so values holds one mixed long per
                    // character in source order.
                    values[position] = mixedValue;
                    // Advancing after the store keeps the next iteration from overwriting this
                    // slot.
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methodCache.get(-1520726776);
                        if (method == null) {
                            int zeroIndex = TextUtils.indexOf("", '0') + 1;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(zeroIndex,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    41 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    int step = decodeSecondaryCounter + 69;
                    decodePrimaryCounter = step % 128;
                    int parity = step % 2;
                }
                // InvocationTargetException wraps what the invoked method threw, so its cause is
                // rethrown in preference to the wrapper; failures without a cause, such as
                // NoSuchMethodException, are rethrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable throwable) {
                // rethrow lets checked exceptions leave decode without a throws clause.
                throw rethrow(throwable);
            }
        }

        @Override
        public final Keys.NamePair getPair() {
            try {
                // System.identityHashCode is fetched reflectively and passed as the last argument;
                // buildNamePair's result is cast to Keys.NamePair, and checked reflection
                // exceptions leave unchecked through rethrow.
                return (Keys.NamePair) buildNamePair(new Object[]{this}, -1624421468, 1624421468,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * The cast to T is erased, so the original throwable, checked or not, is thrown unchanged;
         * T is inferred at call sites so no throws clause is needed, and the RuntimeException
         * return type lets callers write throw rethrow(...) so the compiler sees that path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Provider whose strings come from the layout-driven decode below: a full-table translation,
     * an optional mixing pass keyed by flag bytes, then rotation, optional reversal and a
     * subtractive shift.
     */
    public static final class MIntegralStrings implements StringProvider {
        /**
         * decode steps the decode counters; the getters step primaryCounter and secondaryCounter,
         * each kept in 0..127 by the modulo.
         */
        private static int decodePrimaryCounter;
        private static int decodeSecondaryCounter = 1;
        private static int primaryCounter;
        private static int secondaryCounter = 1;
        /**
         * Translated in full, one char at a time, on every decode call before the requested slice
         * is copied out.
         */
        private static char[] encodedChars = {};

        /**
         * Reversal depends on the parity of primaryCounter + 111: with primaryCounter at 0 the
         * step is 111, odd, so the expression is 1, the test fails and the reversing branch runs.
         */
        public static Object buildName(Object[] args, int first, int second, int identityHash) {
            MIntegralStrings provider = (MIntegralStrings) args[0];
            int step = primaryCounter + 111;
            secondaryCounter = step % 128;
            Object decoded;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                int[] layout = {};
                Object[] result = new Object[1];
                decode("",
                        false, layout, result);
                decoded = result[0];
            } else {
                int[] layout = {};
                Object[] result = new Object[1];
                decode("",
                        true, layout, result);
                decoded = result[0];
            }
            return ((String) decoded).intern();
        }

        @Override
        public final Class getClassRef() {
            // Both counter steps start from the primaryCounter value read on entry and only
            // overwrite secondaryCounter; the class returned is MIntegralSDK.class.
            int current = primaryCounter;
            int step = current + 113;
            secondaryCounter = step % 128;
            int parity = step % 2;
            Class<MIntegralSDK> sdkClass = MIntegralSDK.class;
            int nextStep = current + 23;
            secondaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return sdkClass;
        }

        @Override
        public final Keys.NamePair getPair() {
            // Both halves are decoded with reversal on; the pair keeps the first result first and
            // the second second.
            int[] firstLayout = {};
            Object[] firstResult = new Object[1];
            decode("", true, firstLayout, firstResult);
            String firstValue = ((String) firstResult[0]).intern();
            int[] secondLayout = {};
            Object[] secondResult = new Object[1];
            decode("", true, secondLayout, secondResult);
            String secondValue = ((String) secondResult[0]).intern();
            Keys.NamePair pair = new Keys.NamePair(firstValue, secondValue);
            // Parity of primaryCounter + 73 picks the return path for the built pair.
            int step = primaryCounter + 73;
            secondaryCounter = step % 128;
            if ((step % 2 == 0 ? 38 : 98) != 98) {
                try {
                    int quotient = 73 / 0;
                    return pair;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return pair;
        }

        @Override
        public final FunctionBridge getValue() {
            // Decoded text without reversal names a FormatTypes.Secondary, the counterpart of the
            // Primary used by MBridgeStrings.
            int[] layout = {};
            Object[] result = new Object[1];
            decode("", false, layout, result);
            String typeName = ((String) result[0]).intern();
            FormatTypes.Secondary formatType = new FormatTypes.Secondary(typeName);
            // Steps primaryCounter from secondaryCounter, so this getter feeds the counter that
            // the others read.
            int step = secondaryCounter + 3;
            primaryCounter = step % 128;
            int parity = step % 2;
            return formatType;
        }

        @Override
        public final String getDescription() {
            // Counter steps bracket the decode and do not feed its arguments, so the identifier
            // does not depend on them.
            int step = primaryCounter + 1;
            secondaryCounter = step % 128;
            int parity = step % 2;
            int[] layout = {};
            Object[] result = new Object[1];
            decode("", false, layout, result);
            String identifier = ((String) result[0]).intern();
            int nextStep = primaryCounter + 71;
            secondaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return identifier;
        }

        // Decodes a slice of encodedChars described by layout (start, length, shift, rotation); the result goes to out[0].
        private static void decode(String flagText, boolean reverse, int[] layout, Object[] out) {
            // Steps run in a fixed order: translate the table, copy the slice from start for
            // length chars, mix each char with the previous output when flags are given, rotate
            // left by rotation, optionally reverse, then subtract shift. Reordering them changes
            // the result, since rotation and reversal move chars the mixing pass has already
            // chained together.
            try {
                // ISO-8859-1 maps each char below 256 to one byte, so flags[i] lines up with
                // character i and must cover every index below length; a null flagText leaves
                // flags null and skips mixing.
                byte[] flags = (byte[]) ((flagText != null ? 0 : 1) == 0 ? flagText.getBytes("ISO-8859-1") : flagText);
                IndexHolder holder = new IndexHolder();
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] source = encodedChars;
                Throwable failure;
                decoding: {
                    // Translation writes into a new array, so encodedChars itself is never
                    // modified.
                    if (source != null) {
                        int sourceLength = source.length;
                        char[] converted = new char[sourceLength];
                        for (int index = 0; index < sourceLength; index++) {
                            char encoded = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.methodCache.get(-881337764);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 41)).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-881337764, method);
                                }
                                // Each table entry goes through a reflected int-to-Character
                                // method cached under -881337764.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            converted[index] = charValue;
                        }
                        source = converted;
                    }
                    char[] chars = new char[length];
                    // start + length must lie within the table, or arraycopy throws
                    // IndexOutOfBoundsException.
                    System.arraycopy(source, start, chars, 0, length);
                    if (flags != null) {
                        char[] mixed = new char[length];
                        holder.index = 0;
                        // previous starts as NUL and afterwards holds the last output char, so
                        // each mixed char depends on the one produced before it.
                        char previous = '\0';
                        while (true) {
                            if ((holder.index < length ? 0 : 1) != 0) {
                                chars = mixed;
                                break;
                            }
                            // A flag byte of 1 uses the method cached under 1862837516; any other
                            // byte uses the one under 230381263. Both take (current, previous).
                            if (flags[holder.index] == 1) {
                                // Either parity branch calls the method cached under 1862837516
                                // with the same arguments.
                                int step = decodeSecondaryCounter + 45;
                                decodePrimaryCounter = step % 128;
                                if ((step % 2 != 0 ? 1 : 0) != 1) {
                                    int position = holder.index;
                                    char current = chars[holder.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methodCache.get(1862837516);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                                    41 - View.resolveSizeAndState(0, 0, 0)))
                                                    .getMethod("", int.class, int.class);
                                            ReflectionCache.methodCache.put(1862837516, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break decoding;
                                    }
                                    mixed[position] = charValue;
                                } else {
                                    int position = holder.index;
                                    char current = chars[holder.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methodCache.get(1862837516);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                                    '0', 0, 0) + 1, (char) Color.green(0),
                                                    40 - MotionEvent.axisFromString("")))
                                                    .getMethod("", int.class, int.class);
                                            ReflectionCache.methodCache.put(1862837516, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break decoding;
                                    }
                                    mixed[position] = charValue;
                                    try {
                                        int nullLength = ((Object[]) null).length;
                                    } catch (Throwable error) {
                                        throw error;
                                    }
                                }
                            } else {
                                int position = holder.index;
                                char current = chars[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(230381263);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay()
                                                >> 16, (char) View.resolveSizeAndState(0, 0, 0), 41 - Color.blue(0)))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(230381263, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                                mixed[position] = charValue;
                            }
                            // Reads back the value just stored, so previous is the mixed char, not
                            // the source char.
                            previous = mixed[holder.index];
                            // The reflected advance call is what moves holder.index, so the mixing
                            // loop ends only through it.
                            try {
                                Object[] args = new Object[2];
                                args[1] = holder;
                                args[0] = holder;
                                Object method = ReflectionCache.methodCache.get(-249786610);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                            (char) ExpandableListView.getPackedPositionType(0L),
                                            41 - View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-249786610, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                        }
                    }
                    // Rotates left: for length 5 and rotation 2, abcde becomes cdeab, with split 3
                    // so copy[0..2) lands at 3 and copy[2..5) at 0. rotation must not exceed
                    // length, or split turns negative and arraycopy throws.
                    if ((rotation > 0 ? 36 : 67) != 67) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    // Reversal uses a plain increment, unlike the mixing loop; for length 3
                    // position 0 takes chars[2].
                    if (reverse) {
                        char[] reversed = new char[length];
                        holder.index = 0;
                        while (holder.index < length) {
                            reversed[holder.index] = chars[length - holder.index - 1];
                            holder.index++;
                        }
                        chars = reversed;
                    }
                    // Subtracts layout[2], the same value as shift, from every char, so a shift of
                    // 3 turns 'd' into 'a'; a shift of zero or below leaves chars untouched.
                    if (shift > 0) {
                        int step = decodeSecondaryCounter + 7;
                        decodePrimaryCounter = step % 128;
                        int parity = step % 2;
                        holder.index = 0;
                        while (holder.index < length) {
                            int innerStep = decodeSecondaryCounter + 65;
                            decodePrimaryCounter = innerStep % 128;
                            int innerParity = innerStep % 2;
                            chars[holder.index] = (char) (chars[holder.index] - layout[2]);
                            holder.index++;
                        }
                    }
                    // Each call allocates a new String; the caller reads it from out[0].
                    out[0] = new String(chars);
                    return;
                }
                // InvocationTargetException wraps what the invoked method threw, so its cause is
                // rethrown first; failures without a cause are rethrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public final String getName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            // Unlike MBridgeStrings.getPair this declares the checked reflection exceptions
            // instead of converting them; the identity hash is fetched reflectively and passed to
            // buildName, whose result is cast to String.
            return (String) buildName(new Object[]{this}, -1491132935, 1491132935,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        }

        /**
         * Same erased-cast rethrow as in MBridgeStrings: the original throwable leaves unchanged
         * and callers can write throw rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
