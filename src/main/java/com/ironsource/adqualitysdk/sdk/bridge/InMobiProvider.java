/*
 * Supplies InMobi strings, the InMobiSdk class and an adapter to the bridge layer. Each
 * string-producing method calls decode with a source string and a target length, interns the
 * result, and then returns it as a plain String, pairs two results into a Keys.NamePair (getPair),
 * or wraps one in an InMobiAdapter (getValue). getName goes through the static resolveName,
 * passing the instance, a key and its negation, and the identity hash code. resolveName ignores
 * all of these beyond the array itself. Every method rewrites the static counters, so those fields
 * are mutable state shared by all calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.sdk.InMobiSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InMobiProvider
implements StringProvider {
    /**
     * Counters that methods advance and reduce modulo 128. Their parity chooses the branch in
     * getClassRef, getPair, getDescription and decode.
     */
    private static int getMin = 0;
    private static int getMax = 1;
    private static int setMin = 1;
    private static int setMax = 0;
    /**
     * Key characters read only by decode. setSearchKey and setLoginKey feed the step that replaces
     * the second character of a pair, and getSearchKey and getLoginKey feed the step that replaces
     * the first.
     */
    private static char getSearchKey = '\u1bdf';
    private static char getLoginKey = '\u13c0';
    private static char setSearchKey = '\uc292';
    private static char setLoginKey = '\u5155';

    /**
     * Uses none of key, negatedKey or objectCode. ExpandableListView.getPackedPositionGroup(0L)
     * yields group 0, so the decoded value is 0 + 24 = 24 characters long.
     */
    public static Object resolveName(Object[] args, int key, int negatedKey, int objectCode) {
        InMobiProvider inMobiProvider = (InMobiProvider) args[0];
        int counter = setMax + 17;
        setMin = counter % 128;
        int parity = counter % 2;
        int length = ExpandableListView.getPackedPositionGroup(0L) + 24;
        Object[] result = new Object[1];
        decode("",
                length, result);
        // intern() makes repeated calls return one shared String instance for equal text.
        String string = ((String) result[0]).intern();
        int counter2 = setMax + 49;
        setMin = counter2 % 128;
        int parity2 = counter2 % 2;
        return string;
    }

    @Override
    public final Class getClassRef() {
        // setMax is derived from setMin here, so the two counters feed each other across methods.
        int counter = setMin + 27;
        setMax = counter % 128;
        Class<InMobiSdk> sdkClass;
        if ((counter % 2 != 0 ? 73 : 29) != 73) {
            sdkClass = InMobiSdk.class;
        } else {
            sdkClass = InMobiSdk.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return sdkClass;
    }

    @Override
    public final Keys.NamePair getPair() {
        // On an empty string, TextUtils.indexOf yields -1 and getTrimmedLength yields 0. The first
        // decoded value is therefore 17 characters and the second is 3.
        int length = TextUtils.indexOf("", '0', 0, 0) + 18;
        Object[] result = new Object[1];
        decode("",
                length, result);
        String string = ((String) result[0]).intern();
        int length2 = TextUtils.getTrimmedLength("") + 3;
        Object[] result2 = new Object[1];
        decode("", length2, result2);
        String string2 = ((String) result2[0]).intern();
        // The decoded values fill the pair in call order: first, then second.
        Keys.NamePair charStringDecoder = new Keys.NamePair(string, string2);
        int counter = setMin + 51;
        setMax = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 0) {
            return charStringDecoder;
        }
        try {
            int nullLength = ((Object[]) null).length;
            return charStringDecoder;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final FunctionBridge getValue() {
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of the uptime is added to 5. A running device has a positive uptime, so the
        // length is 5 + 1 = 6.
        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5;
        Object[] result = new Object[1];
        decode("", length, result);
        String string = ((String) result[0]).intern();
        // The decoded string is the only constructor argument of the returned adapter.
        InMobiAdapter inMobiAdapter = new InMobiAdapter(string);
        int counter = setMin + 85;
        setMax = counter % 128;
        int parity = counter % 2;
        return inMobiAdapter;
    }

    @Override
    public final String getDescription() {
        int counter = setMin + 113;
        setMax = counter % 128;
        Object decoded;
        // Counter parity picks the length. An even setMin + 113 gives 6 - Color.blue(0) = 6. An
        // odd one gives 75 >> Color.blue(1) = 75 >> 1 = 37.
        if ((counter % 2 != 0 ? 1 : 0) != 1) {
            int length = 6 - Color.blue(0);
            Object[] result = new Object[1];
            decode("", length, result);
            decoded = result[0];
        } else {
            int length = 75 >> Color.blue(1);
            Object[] result = new Object[1];
            decode("", length, result);
            decoded = result[0];
        }
        String string = ((String) decoded).intern();
        int counter2 = setMin + 59;
        setMax = counter2 % 128;
        int parity = counter2 % 2;
        return string;
    }

    // Decodes an obfuscated string two characters at a time; the reflective helpers are looked up once and kept in the cache.
    private static void decode(String input, int length, Object[] out) {
        // Processes the input two characters at a time. Each pair goes through 16 rounds, and each
        // round first replaces the second character and then the first, using a four-int static
        // helper found by reflection. The pair is then stored at the same indexes in output, and a
        // second helper receives the cursor; the outer loop ends only once that helper moves
        // cursor.index past the input.
        try {
            Object source;
            // A null input passes through unconverted, so chars.length later throws
            // NullPointerException, which escapes through sneakyThrow.
            if ((input != null ? 21 : 69) != 21) {
                source = input;
            } else {
                int counter = getMin + 113;
                getMax = counter % 128;
                if (counter % 2 == 0) {
                    source = input.toCharArray();
                    try {
                        int nullLength = ((Object[]) null).length;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    source = input.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            PairCursor cursor = new PairCursor();
            char[] output = new char[chars.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (cursor.index < chars.length) {
                int counter = getMax + 109;
                getMin = counter % 128;
                int round;
                if ((counter % 2 != 0 ? 1 : 0) != 0) {
                    pair[1] = chars[cursor.index];
                    pair[1] = chars[cursor.index - 0];
                    round = 1;
                } else {
                    // This path reads two consecutive characters, so an odd-length input reads
                    // past the end and throws ArrayIndexOutOfBoundsException.
                    pair[0] = chars[cursor.index];
                    pair[1] = chars[cursor.index + 1];
                    round = 0;
                }
                // sum starts at 58224 and drops by 40503 after each round. round runs from 0 to
                // 15, so every pair gets exactly 16 updates.
                int sum = 58224;
                while (true) {
                    Throwable failure;
                    step: {
                        if ((round < 16 ? 51 : 98) == 51) {
                            char right = pair[1];
                            // Because + binds tighter than ^, this is (pair[0] + sum) ^ ((pair[0]
                            // << 4) + k), where k is the low 16 bits of setSearchKey XOR the long
                            // constant.
                            int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (setSearchKey ^ 0x27a9b000c0cd3254L);
                            int shifted = pair[0] >>> 5;
                            char roundKey = setLoginKey;
                            char newRight;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) roundKey;
                                callArgs[2] = shifted;
                                callArgs[1] = mixed;
                                callArgs[0] = (int) right;
                                // The helper is cached under -810904765 in
                                // ReflectionCache.methodCache. Both half-steps use this key, so
                                // the first lookup fills it for the rest.
                                Object method = ReflectionCache.methodCache.get(-810904765);
                                if (method == null) {
                                    // These framework calls reduce to fixed values.
                                    // getJumpTapTimeout() >> 16 is 0, MeasureSpec.getMode(0) is 0,
                                    // and resolveSizeAndState(0, 0, 0) + 41 is 41.
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                            (char) View.MeasureSpec.getMode(0), View.resolveSizeAndState(0, 0, 0) + 41))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-810904765, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break step;
                            }
                            // The new second character is stored before the first character's
                            // step, so that step mixes the updated value.
                            pair[1] = newRight;
                            char left = pair[0];
                            int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (getSearchKey ^ 0x27a9b000c0cd3254L);
                            int shifted2 = pair[1] >>> 5;
                            char roundKey2 = getLoginKey;
                            char newLeft;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) roundKey2;
                                callArgs[2] = shifted2;
                                callArgs[1] = mixed2;
                                callArgs[0] = (int) left;
                                Object method = ReflectionCache.methodCache.get(-810904765);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    // The sign of the zero packed position, the sign of a zero
                                    // fraction, and 41 - (getKeyRepeatDelay() >> 16) give the same
                                    // 0, 0, 41 as the first lookup.
                                    method = ((Class) ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-810904765, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break step;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Only after all 16 rounds is the pair copied out, at the indexes it was
                        // read from.
                        output[cursor.index] = pair[0];
                        output[cursor.index + 1] = pair[1];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            // The cursor helper has its own cache key, so it is looked up once,
                            // independently of the round helper.
                            Object method = ReflectionCache.methodCache.get(290860264);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1,
                                        (char) (-1 - TextUtils.indexOf("", '0')),
                                        android.os.Process.getGidForName("") + 42))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(290860264, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            // This exits the round loop normally, and the outer loop then tests
                            // the advanced cursor.
                            break;
                        } catch (Throwable throwable) {
                            failure = throwable;
                        }
                    }
                    // Reached only after a reflective step fails. An InvocationTargetException is
                    // unwrapped so the helper's own exception propagates.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length characters of output are kept. A length above the input length
            // makes the String constructor throw StringIndexOutOfBoundsException.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The identity hash code is fetched reflectively and passed as objectCode, together with a
        // key and its negation.
        return (String) InMobiProvider.resolveName(new Object[] { this }, -1033709199, 1033709199,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * The unchecked cast to the erased T lets any Throwable, checked or not, leave without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
