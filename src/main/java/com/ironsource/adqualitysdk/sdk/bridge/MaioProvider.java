/*
 * Supplies Maio strings, the MaioAds class and a MaioAdsBridge. Each string accessor derives a key
 * character and an int adjustment from framework calls, runs decode with those values plus state,
 * data and key text, and interns the result. getPair joins two results in a Keys.NamePair, and
 * getValue wraps one in a MaioAdsBridge. decode carries its progress in a MixState object across
 * four helpers that are found by reflection and cached in ReflectionCache.methodCache. Each call
 * rewrites the static counters, which are shared by all methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import jp.maio.sdk.android.MaioAds;

public final class MaioProvider implements StringProvider {
    private static int getMin = 0;
    private static int getMax = 1;
    /**
     * getLA, getSearchKey and setLoginKey are each XORed with the same long constant inside decode
     * and folded into every output character.
     */
    private static char getLA = '\u3c62';
    private static int setMin = 1;
    /**
     * Starts at the default 0 and is written by every public accessor.
     */
    private static int setMax;
    private static long getSearchKey = 1069180598616781560L;
    private static int setLoginKey = -179637512;

    /**
     * Ignores the key arguments and hands the array to decodeName.
     */
    public static Object resolveName(Object[] args, int key, int negatedKey, int objectCode) {
        return MaioProvider.decodeName(args);
    }

    private static Object decodeName(Object[] args) {
        MaioProvider provider = (MaioProvider) args[0];
        int counter = setMin + 9;
        setMax = counter % 128;
        int parity = counter % 2;
        // AudioTrack.getMinVolume() is 0.0, so keyChar is 25415. The scroll friction is positive,
        // so the adjustment is -1357345374 - 1 = -1357345375.
        float minVolume = AudioTrack.getMinVolume();
        char keyChar = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25415);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int adjust = -1357345374 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decode(keyChar, "\0\0\0\0",
                "",
                adjust, "", result);
        String string = ((String) result[0]).intern();
        int counter2 = setMin + 39;
        setMax = counter2 % 128;
        if ((counter2 % 2 != 0 ? 61 : 93) != 61) {
            return string;
        }
        try {
            ((Object) null).hashCode();
            return string;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final Class getClassRef() {
        int counter = setMin + 3;
        setMax = counter % 128;
        Class<MaioAds> adsClass;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            adsClass = MaioAds.class;
            try {
                ((Object) null).hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            adsClass = MaioAds.class;
        }
        return adsClass;
    }

    @Override
    public final Keys.NamePair getPair() {
        // The byte cast keeps only the low 8 bits of the meta-state mask, sign-extended, before
        // the subtraction.
        char keyChar = (char) (64172 - (byte) KeyEvent.getModifierMetaStateMask());
        int adjust = 245115422 - KeyEvent.keyCodeFromString("");
        Object[] result = new Object[1];
        decode(keyChar, "\0\0\0\0", "",
                adjust, "", result);
        String string = ((String) result[0]).intern();
        // getPressedStateDuration() >> 16 is 0 and a zero fraction has sign 0, giving 31802 and
        // 181370695.
        char keyChar2 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 31802);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int adjust2 = 181370695 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] result2 = new Object[1];
        decode(keyChar2, "\0\0\0\0", "", adjust2, "", result2);
        String string2 = ((String) result2[0]).intern();
        Keys.NamePair charStringDecoder = new Keys.NamePair(string, string2);
        int counter = setMin + 101;
        setMax = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            return charStringDecoder;
        }
        try {
            ((Object) null).hashCode();
            return charStringDecoder;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final FunctionBridge getValue() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A positive elapsed time gives 16889 - 1 = 16888. lastIndexOf on an empty string is -1,
        // so the adjustment is -1 - (-1) = 0.
        char keyChar = (char) (16889 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int adjust = -1 - TextUtils.lastIndexOf("", '0', 0);
        Object[] result = new Object[1];
        decode(keyChar, "\0\0\0\0", "", adjust, "", result);
        String string = ((String) result[0]).intern();
        // The decoded string is the sole constructor argument of the returned bridge.
        MaioAdsBridge maioAdsBridge = new MaioAdsBridge(string);
        int counter = setMax + 3;
        setMin = counter % 128;
        if ((counter % 2 == 0 ? 70 : 12) != 70) {
            return maioAdsBridge;
        }
        try {
            ((Object) null).hashCode();
            return maioAdsBridge;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final String getDescription() {
        int counter = setMin + 29;
        setMax = counter % 128;
        int parity = counter % 2;
        // getGidForName reports -1 for an unknown name, giving 16887 + 1 = 16888.
        // getScrollDefaultDelay() >> 16 is 0.
        char keyChar = (char) (16887 - android.os.Process.getGidForName(""));
        int adjust = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] result = new Object[1];
        decode(keyChar, "\0\0\0\0", "", adjust, "", result);
        String string = ((String) result[0]).intern();
        int counter2 = setMax + 107;
        setMin = counter2 % 128;
        int parity2 = counter2 % 2;
        return string;
    }

    // Decodes an obfuscated string; the reflective helpers are looked up once and kept in the cache.
    private static void decode(char keyChar, String state, String data, int adjust, String keyText, Object[] out) {
        // Works on copies of keyText and state, so the callers' values are left untouched. It XORs
        // keyChar into the first key character and adds adjust to the third state character. For
        // each data position, two helpers return firstIndex and secondIndex from mixState, a third
        // updates mixState from a scaled key character and a state character, and a fourth returns
        // the new state character.
        try {
            int counter = getMin + 65;
            getMax = counter % 128;
            int parity = counter % 2;
            Object keySource;
            // A null keyText, data or state is not converted, so its first .length access throws
            // NullPointerException.
            if ((keyText != null ? 20 : 92) != 92) {
                keySource = keyText.toCharArray();
                int counter2 = getMax + 9;
                getMin = counter2 % 128;
                int parity2 = counter2 % 2;
            } else {
                keySource = keyText;
            }
            char[] keyArray = (char[]) keySource;
            Object dataSource;
            if (data != null) {
                int counter2 = getMin + 97;
                getMax = counter2 % 128;
                int parity2 = counter2 % 2;
                dataSource = data.toCharArray();
            } else {
                dataSource = data;
            }
            char[] dataArray = (char[]) dataSource;
            char[] stateArray = (char[]) ((state != null ? 82 : 46) != 82 ? state : state.toCharArray());
            MixState mixState = new MixState();
            int keyLength = keyArray.length;
            char[] keyBuffer = new char[keyLength];
            int stateLength = stateArray.length;
            char[] stateBuffer = new char[stateLength];
            System.arraycopy(keyArray, 0, keyBuffer, 0, keyLength);
            System.arraycopy(stateArray, 0, stateBuffer, 0, stateLength);
            // keyText needs at least one character and state at least three, or these writes throw
            // ArrayIndexOutOfBoundsException.
            keyBuffer[0] ^= keyChar;
            stateBuffer[2] += (char) adjust;
            int dataLength = dataArray.length;
            char[] output = new char[dataLength];
            mixState.position = 0;
            Throwable failure;
            while (true) {
                // Each pass writes exactly one output character at position. The string is built
                // when position reaches the data length.
                if ((mixState.position < dataLength ? 41 : 19) != 41) {
                    out[0] = new String(output);
                    return;
                }
                int counter2 = getMax + 13;
                getMin = counter2 % 128;
                int parity2 = counter2 % 2;
                int firstIndex;
                int secondIndex;
                try {
                    Object[] callArgs = {mixState};
                    // Each helper has its own fixed cache key, so reflection runs only on the
                    // first use of each.
                    Object method = ReflectionCache.methodCache.get(-2099713118);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The child position has its sign bit set (sign -1), the thread time
                        // exceeds -1 (sign 1), and the maximum volume is 1.0. These give 0, 0, 41,
                        // the same arguments as every other class lookup here.
                        method = ((Class) ReflectionCache.loadClass(-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40)).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-2099713118, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                    Object[] callArgs2 = {mixState};
                    Object method2 = ReflectionCache.methodCache.get(-1888362205);
                    if (method2 == null) {
                        method2 = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                (char) (TextUtils.indexOf("", '0') + 1),
                                41 - View.MeasureSpec.getSize(0))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1888362205, method2);
                    }
                    secondIndex = (Integer) ((Method) method2).invoke(null, callArgs2);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                // position % 4 indexes keyBuffer, so keyText needs at least four characters once
                // data is that long. The largest product, 65535 * 32718 = 2144174130, still fits
                // in an int.
                int scaledKey = keyBuffer[mixState.position % 4] * 32718;
                char stateChar = stateBuffer[firstIndex];
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = (int) stateChar;
                    callArgs[1] = scaledKey;
                    callArgs[0] = mixState;
                    Object method = ReflectionCache.methodCache.get(1613970820);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                (char) (TextUtils.indexOf("", '0') + 1), 40 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1613970820, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                int scaledKey2 = keyBuffer[secondIndex] * 32718;
                char stateChar2 = stateBuffer[firstIndex];
                char mixedChar;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = (int) stateChar2;
                    callArgs[0] = scaledKey2;
                    Object method = ReflectionCache.methodCache.get(2005388625);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16), Color.argb(0, 0, 0, 0) + 41))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(2005388625, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                // The updated state character and the new key character, read from mixState.value,
                // both go to slot secondIndex. Later positions see these changes.
                stateBuffer[secondIndex] = mixedChar;
                keyBuffer[secondIndex] = mixState.value;
                // The long XORs are cast down so that only their low 16 bits reach the char. The
                // static fields never change, so this mask is the same for every position.
                output[mixState.position] = (char) (int) (dataArray[mixState.position] ^ keyBuffer[secondIndex]
                        ^ (getSearchKey ^ 0xed67e16f54af2f8L)
                        ^ (int) (setLoginKey ^ 0xed67e16f54af2f8L) ^ (char) (int) (getLA ^ 0xed67e16f54af2f8L));
                mixState.position++;
            }
            // Reached only after a helper fails. The cause is unwrapped so the helper's own
            // exception escapes.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Passes the identity hash code as objectCode, which resolveName then ignores.
        return (String) MaioProvider.resolveName(new Object[] { this }, -1229852561, 1229852561,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * The erased generic cast lets checked exceptions escape undeclared. The RuntimeException
     * return type supports throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
