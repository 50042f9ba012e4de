/*
 * Builds a lookup key from a fixed table of encoded characters and uses it to start an
 * asynchronous string read on the owner's storage. execute gets the storage through
 * AdConfig2.getStorage, derives three arguments from Android platform calls and passes them to
 * decode, which writes the resulting String into a one-element array. The key is interned and
 * handed to getStringAsync with an EventSender wrapping this task, so the result arrives through
 * that callback rather than being returned. decode keeps the reflected per-character step methods
 * in ReflectionCache.methodCache, so later calls reuse them instead of loading classes again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * A Task holding an owner and three values, all set once in the constructor; execute itself reads
 * only owner.
 */
final class DecodingTask extends Task {

    final String name;
    final boolean verbose;
    final boolean enabled;
    final AdConfig2 owner;

    DecodingTask(AdConfig2 owner, boolean enabled, String name, boolean verbose) {
        this.owner = owner;
        this.enabled = enabled;
        this.name = name;
        this.verbose = verbose;
    }

    @Override
    public final void execute() {
        AsyncStorage storage = AdConfig2.getStorage(this.owner);
        // Shifting right by 16 keeps only the bits above the low 16 of the timeout, so any timeout
        // below 65536 ms gives a key of 0.
        char key = (char)(ViewConfiguration.getDoubleTapTimeout() >> 16);
        // complexToFloat(0) is 0.0, so the comparison yields 0 and length is 14, the size of
        // encodedChars.
        int length = 14 - (TypedValue.complexToFloat(0) > 0.0F?1:(TypedValue.complexToFloat(0) == 0.0F?0:-1));
        // A digit has no mirror character, so getMirror returns '0' itself and start is 48 - 48 =
        // 0, the first table slot.
        int start = 48 - AndroidCharacter.getMirror('0');
        Object[] decoded = new Object[1];
        decode(key, length, start, decoded);
        // decode must have filled decoded[0] before this line, otherwise the cast and intern fail
        // on null.
        storage.getStringAsync(((String)decoded[0]).intern(), new EventSender(this));
        // Advances a static counter; with seedIn at 1, seed is 6 and seedOut becomes 6.
        int seed = seedIn + 5;
        seedOut = seed % 128;
        int parity = seed % 2;
    }

    // Decodes a run of encodedChars through reflectively loaded helpers and stores the text in resultObj[0].
    private static void decode(char count, int offset, int result, Object[] resultObj) {
        try {
            // holder.index is the loop counter for both passes and is only advanced by the
            // reflected method g, so each loop ends only because g moves it forward.
            IndexHolder2 holder = new IndexHolder2();
            // One long slot per output character, so offset 14 gives 14 slots.
            long[] decoded = new long[offset];
            holder.index = 0;

            while(holder.index < offset) {
                // Captured before g runs so the value is stored at the same index used to read
                // encodedChars.
                int position = holder.index;
                char encodedChar = encodedChars[result + holder.index];
                long charValue;
                long key;
                long index;
                key = decodeKey;
                try {
                    Object[] args = new Object[]{Integer.valueOf(encodedChar)};
                    // On a cache miss the helper class is loaded and its method looked up once,
                    // then stored under the same id for later calls.
                    Object method = ReflectionCache.methodCache.get(-881456928);
                    if(method == null) {
                        Class helper = (Class)ReflectionCache.loadClass(TextUtils.indexOf("", ""), (char)(-1 - ImageFormat.getBitsPerPixel(0)), (41 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                        method = helper.getMethod("d", new Class[]{Integer.TYPE});
                        ReflectionCache.methodCache.put(-881456928, method);
                    }

                    // Invoked with a null target, so d must be static; its Long result is unboxed
                    // into charValue.
                    charValue = ((Long)((Method)method).invoke(null, args)).longValue();
                } catch (Throwable thrown) {
                    // Rethrowing the cause surfaces the helper's own exception instead of the
                    // reflective wrapper around it.
                    Throwable cause = thrown.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                index = (long)holder.index;
                long decodedValue;
                try {
                    // Each character is combined with its position, the shared decodeKey and
                    // count.
                    Object[] args = new Object[]{Long.valueOf(charValue), Long.valueOf(index), Long.valueOf(key), Integer.valueOf(count)};
                    Object method = ReflectionCache.methodCache.get(1751674375);
                    if(method == null) {
                        Class helper = (Class)ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""), (char)(android.os.Process.getThreadPriority(0) + 20 >> 6), (40 - TextUtils.indexOf("", '0', 0, 0)));
                        method = helper.getMethod("e", new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE});
                        ReflectionCache.methodCache.put(1751674375, method);
                    }

                    decodedValue = ((Long)((Method)method).invoke(null, args)).longValue();
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[position] = decodedValue;
                try {
                    Object[] args = new Object[]{holder, holder};
                    Object method = ReflectionCache.methodCache.get(-1520726776);
                    if(method == null) {
                        Class helper = (Class)ReflectionCache.loadClass(-1 - android.os.Process.getGidForName(""), (char)(-1 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getTapTimeout() >> 16) + 41);
                        method = helper.getMethod("g", new Class[]{Object.class, Object.class});
                        ReflectionCache.methodCache.put(-1520726776, method);
                    }

                    ((Method)method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Updates the static counter pair; both passes read and write these fields.
                int seed = decodeSeedA + 79;
                decodeSeedB = seed % 128;
                int parity = seed % 2;
            }

            // The second pass narrows each long through int to char, keeping only its low 16 bits.
            char[] chars = new char[offset];
            // Reset so the second pass walks the decoded values from slot 0 again.
            holder.index = 0;

            while(holder.index < offset) {
                // The branch follows the counter's parity, yet both branches copy the same char
                // and advance holder through g.
                int seed = decodeSeedB + 33;
                decodeSeedA = seed % 128;
                if(seed % 2 != 0) {
                    chars[holder.index] = (char)((int)decoded[holder.index]);
                    try {
                        Object[] args = new Object[]{holder, holder};
                        Object method = ReflectionCache.methodCache.get(-1520726776);
                        if(method == null) {
                            Class helper = (Class)ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6, (char)(ViewConfiguration.getDoubleTapTimeout() >> 16), (41 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                            method = helper.getMethod("g", new Class[]{Object.class, Object.class});
                            ReflectionCache.methodCache.put(-1520726776, method);
                        }

                        ((Method)method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    Object[] none = null;
                    int length = none.length;
                } else {
                    chars[holder.index] = (char)((int)decoded[holder.index]);
                    try {
                        Object[] args = new Object[]{holder, holder};
                        Object method = ReflectionCache.methodCache.get(-1520726776);
                        if(method == null) {
                            Class helper = (Class)ReflectionCache.loadClass(android.os.Process.myPid() >> 22, (char)TextUtils.getOffsetBefore("", 0), ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41));
                            method = helper.getMethod("g", new Class[]{Object.class, Object.class});
                            ReflectionCache.methodCache.put(-1520726776, method);
                        }

                        ((Method)method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }

            // The finished text goes back through the caller's array, since the method returns
            // nothing.
            resultObj[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, including a reflection error, leaves decode through rethrow without a
            // checked throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown unchanged,
        // checked or not.
        throw (T) thrown;
    }

    /**
     * Static counters shared by both loops in decode.
     */
    private static int decodeSeedA = 0;
    private static int decodeSeedB = 1;

    /**
     * Static counter pair advanced once per execute call.
     */
    private static int seedIn = 1;
    private static int seedOut = 0;
    /**
     * Source characters read from index result onward, one per output character.
     */
    private static char[] encodedChars = new char[]{'\u2b71', '\u035f', '\u7b3e', '\u531c', '\u8ba9', '\ue3c5', '\udba6', '\u3399',
            '\u6a44', '\u4227', '\uba2c', '\u92fe', '\ucac2', '\u22ad'};
    /**
     * Passed unchanged to e for every character.
     */
    private static long decodeKey = 2291001305511166771L;
}
