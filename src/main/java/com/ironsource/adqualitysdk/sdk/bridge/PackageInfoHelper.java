/*
 * Gathers details about the host app from Android's PackageManager, and also offers a permission
 * check, a version-name lookup and a probe for which of two classes can be loaded.
 * collectPackageInfo writes its findings into a JSONObject the caller supplies. Every JSON key,
 * log tag and log message is built at run time, either by decodeChars from the static key table or
 * by decodeString from a numeric seed. Both decoders call helper methods that are looked up by
 * reflection and then kept in ReflectionCache.methodCache. The public methods step the static pair
 * seedA/seedB, and the decoders step counterA/counterB. initConstants must have run before any
 * decoder call, and the static initializer ensures this.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static. Callers use the class directly, and its only state is the shared static
 * fields below.
 */
public final class PackageInfoHelper {

    /**
     * counterA and counterB are stepped only inside the two decoders. Each step adds a constant to
     * one counter and stores the sum mod 128 in the other, so both stay within 0..127.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * Set by initConstants. decodeString mixes it into every value in its first pass, either by
     * multiply-and-add or by XOR.
     */
    private static long stringKeySeed;
    /**
     * decodeChars reads from this table at offset plus the current position. Each call picks its
     * own slice of the table through its offset and length.
     */
    private static char[] key;
    /**
     * seedA and seedB are the public methods' counterpart to counterA/counterB. For example, with
     * seedA at 1, hasPermission computes 1 + 21 = 22 and stores 22 in seedB.
     */
    private static int seedA = 1;
    /**
     * Passed as the third argument to the four-argument helper in decodeChars, so every decoded
     * character depends on it.
     */
    private static long charKeySeed;
    private static int seedB;

    static {
        // This must come first, because decodeChars reads key and charKeySeed and decodeString
        // reads stringKeySeed. The JVM runs this block once, before any static method of the class
        // is first used, so every public method sees these fields already set.
        initConstants();
        // The results of these platform calls are discarded. Nothing later in this class reads
        // them.
        KeyEvent.getModifierMetaStateMask();
        Color.rgb(0, 0, 0);
        android.os.Process.myPid();
        android.os.Process.getGidForName("");
        ViewConfiguration.getMaximumDrawingCacheSize();
        PointF.length(0.0F, 0.0F);
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", '0', 0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getLongPressTimeout();
        KeyEvent.getDeadChar(0, 0);
        ImageFormat.getBitsPerPixel(0);
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.indexOf("", "");
        ViewConfiguration.getMaximumDrawingCacheSize();
        KeyEvent.getDeadChar(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getKeyRepeatDelay();
        // The static block also steps the seed pair. seedA starts at 1, so next is 80 and seedB
        // becomes 80.
        int next = seedA + 79;
        seedB = next % 128;
        // With next at 80, the remainder is 0 and the ternary yields 91, so this branch is not
        // entered on the first load.
        if ((next % 2 != 0 ? 37 : 91) == 37) {
            try {
                int unused = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reports whether the calling process or this app holds the named permission, using
     * Context.checkCallingOrSelfPermission.
     */
    public static boolean hasPermission(Context context, String permission) {
        int next = seedA + 21;
        seedB = next % 128;
        int parity = next % 2;
        // The result is PackageManager.PERMISSION_GRANTED (0) when the permission is held and
        // PERMISSION_DENIED (-1) otherwise.
        int checkResult = context.checkCallingOrSelfPermission(permission);
        boolean result = true;
        // The ternary maps a granted result to 0, so only a granted check enters this branch. Any
        // other result falls through to return false.
        if ((checkResult == 0 ? 0 : 1) != 1) {
            int current = seedB;
            int step = current + 107;
            seedA = step % 128;
            if (step % 2 == 0) {
                result = false;
            }
            // This updates seedA again before returning, keeping the shared pair moving on every
            // call.
            current += 71;
            seedA = current % 128;
            if ((current % 2 == 0 ? 0 : 66) != 66) {
                try {
                    int unused = 78 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        return false;
    }

    /**
     * Fills dbJson with up to five entries: the package name, the installer package, the version
     * code, the version name and the application label. Each entry goes under a key decoded by
     * decodeChars. Each lookup sits in its own try block, so one failed lookup or put is reported
     * and the method moves on to the next. The only exception is a failed getPackageInfo, which
     * drops both version entries together.
     */
    public static void collectPackageInfo(Context context, JSONObject dbJson) {
        int next = seedB + 123;
        seedA = next % 128;
        int parity = next % 2;
        // The tag key, length and offset come from platform calls combined with constants and are
        // then fed to decodeChars.
        char tagKey = (char) (KeyEvent.normalizeMetaState(0) + 54498);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of the elapsed time (-1, 0 or 1) shifts the length. A running device reports a
        // positive elapsedRealtime, which gives 1 + 7 = 8 characters.
        int tagLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
        int tagOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2;
        Object[] tagOut = new Object[1];
        decodeChars(tagKey, tagLength, tagOffset, tagOut);
        // intern returns the pooled instance of the string. The string is still decoded again on
        // every call.
        String TAG = ((String) tagOut[0]).intern();
        String packageName = context.getPackageName();
        // JSONObject.put declares JSONException, so each put is wrapped in a try block. A failure
        // there is logged without aborting the rest of the collection.
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            char keyChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int length = (KeyEvent.getMaxKeyCode() >> 16) + 2;
            int offset = Color.red(0);
            Object[] out = new Object[1];
            decodeChars(keyChar, length, offset, out);
            dbJson.put(((String) out[0]).intern(), packageName);
        } catch (JSONException e) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char keyChar = (char) (57149 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            int length = View.combineMeasuredStates(0, 0) + 34;
            int offset = 10 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] out = new Object[1];
            decodeChars(keyChar, length, offset, out);
            // Passes the tag, a decoded message and the exception itself to ErrorReporter.
            ErrorReporter.logErrorWithCause(TAG, ((String) out[0]).intern(), e);
        }
        final PackageManager pm = context.getPackageManager();
        // The label lets the catch block skip the seed step below with break, after reporting the
        // failure.
        installer: {
            try {
                char keyChar = (char) (Color.rgb(0, 0, 0) + 16842590);
                int length = 2 - Color.blue(0);
                int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 44;
                Object[] out = new Object[1];
                decodeChars(keyChar, length, offset, out);
                // getInstallerPackageName returns null when no installer is recorded. org.json's
                // put with a null value removes the key instead of storing null, so in that case
                // the entry is simply absent.
                dbJson.put(((String) out[0]).intern(), pm.getInstallerPackageName(packageName));
            } catch (JSONException e) {
                StringBuilder builder = new StringBuilder();
                char keyChar = (char) KeyEvent.normalizeMetaState(0);
                int length = 51 - TextUtils.lastIndexOf("", '0', 0);
                int offset = 46 - (android.os.Process.myPid() >> 22);
                Object[] out = new Object[1];
                decodeChars(keyChar, length, offset, out);
                // Builds the message from a decoded prefix followed by the exception's localized
                // message. It then sends the tag and message together with two fixed ints and the
                // current time.
                ErrorReporter.dispatch(new Object[]{TAG,
                        builder.append(((String) out[0]).intern()).append(e.getLocalizedMessage()).toString()},
                        -147288487, 147288490, (int) System.currentTimeMillis());
                break installer;
            }
            int step = seedB + 23;
            seedA = step % 128;
            int stepParity = step % 2;
        }
        try {
            // Flags 0 request no extra data. An unknown package throws NameNotFoundException here,
            // before either version entry is written.
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            char keyChar = (char) TextUtils.indexOf("", "", 0);
            int length = 2 - Color.argb(0, 0, 0, 0);
            int offset = 98 - (android.os.Process.myTid() >> 22);
            Object[] out = new Object[1];
            decodeChars(keyChar, length, offset, out);
            // The int version code is stored as its decimal string, so 42 becomes "42".
            dbJson.put(((String) out[0]).intern(), Integer.toString(pi.versionCode));
            char nameKeyChar = (char) (KeyEvent.normalizeMetaState(0) + 31845);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int nameLength = 1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int nameOffset = 100 - View.combineMeasuredStates(0, 0);
            Object[] nameOut = new Object[1];
            decodeChars(nameKeyChar, nameLength, nameOffset, nameOut);
            // versionName can be null when the manifest sets none. In that case put removes the
            // key rather than storing a value.
            dbJson.put(((String) nameOut[0]).intern(), pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The message is made of a decoded prefix, the package name, a decoded suffix and the
            // exception text, in that order.
            StringBuilder builder = new StringBuilder();
            int prefixSeed = 38891 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] prefixOut = new Object[1];
            decodeString("",
                    prefixSeed, prefixOut);
            StringBuilder withPackage = builder.append(((String) prefixOut[0]).intern()).append(packageName);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int suffixSeed = 52380 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] suffixOut = new Object[1];
            decodeString("", suffixSeed, suffixOut);
            ErrorReporter.dispatch(new Object[]{TAG,
                    withPackage.append(((String) suffixOut[0]).intern()).append(e.getLocalizedMessage()).toString()},
                    -147288487, 147288490, (int) System.currentTimeMillis());
        } catch (JSONException e) {
            // A put failure here may come after the version-code entry was already stored, so
            // dbJson can hold that entry without the version name.
            StringBuilder builder = new StringBuilder();
            char keyChar = (char) (25572 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int length = 46 - View.getDefaultSize(0, 0);
            int offset = View.MeasureSpec.getSize(0) + 102;
            Object[] out = new Object[1];
            decodeChars(keyChar, length, offset, out);
            ErrorReporter.dispatch(new Object[]{TAG,
                    builder.append(((String) out[0]).intern()).append(e.getLocalizedMessage()).toString()}, -147288487,
                    147288490, (int) System.currentTimeMillis());
        }
        try {
            // This is a second lookup of the same package, and it can fail independently of the
            // getPackageInfo call above.
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            char keyChar = (char) (-16753251 - Color.rgb(0, 0, 0));
            int length = ExpandableListView.getPackedPositionChild(0L) + 3;
            int offset = TextUtils.indexOf("", "") + 148;
            Object[] out = new Object[1];
            decodeChars(keyChar, length, offset, out);
            // getApplicationLabel returns a CharSequence, which is converted with toString before
            // it goes into the JSON.
            dbJson.put(((String) out[0]).intern(), pm.getApplicationLabel(ai).toString());
            // Every path through this final block returns, so nothing runs after the label step.
            return;
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            int prefixSeed = 38891 - (android.os.Process.myTid() >> 22);
            Object[] prefixOut = new Object[1];
            decodeString("",
                    prefixSeed, prefixOut);
            StringBuilder withPackage = builder.append(((String) prefixOut[0]).intern()).append(packageName);
            int suffixSeed = 52379 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] suffixOut = new Object[1];
            decodeString("", suffixSeed, suffixOut);
            ErrorReporter.dispatch(new Object[]{TAG,
                    withPackage.append(((String) suffixOut[0]).intern()).append(e.getLocalizedMessage()).toString()},
                    -147288487, 147288490, (int) System.currentTimeMillis());
            return;
        } catch (JSONException e) {
            // Unlike the lookup-failure message, this one holds only a decoded prefix and the
            // exception text, with no package name.
            StringBuilder builder = new StringBuilder();
            int prefixSeed = 13441 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] prefixOut = new Object[1];
            decodeString("",
                    prefixSeed, prefixOut);
            ErrorReporter.dispatch(new Object[]{TAG,
                    builder.append(((String) prefixOut[0]).intern()).append(e.getLocalizedMessage()).toString()}, -147288487,
                    147288490, (int) System.currentTimeMillis());
            return;
        }
    }

    // Decodes an encoded string; each character is transformed and the index advanced through reflective helpers.
    private static void decodeString(String encoded, int seed, Object[] result) {
        // Any Throwable, including checked ones thrown by reflection, is passed to rethrow, so
        // this method needs no throws clause.
        try {
            Object chars;
            // A null input leaves chars null rather than converting anything.
            if (encoded != null) {
                int next = counterA + 77;
                counterB = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    chars = encoded.toCharArray();
                } else {
                    chars = encoded.toCharArray();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            // One state object carries both the seed (as key) and the position cursor. It is
            // passed by reference to the helpers, which read and change it in place.
            KeyedIndexHolder state = new KeyedIndexHolder();
            state.key = seed;
            int length = input.length;
            // Holds one long per input character between the two passes.
            long[] values = new long[length];
            state.index = 0;
            // The loop has two phases. The first turns each input character into a long in values,
            // and the second copies those longs into output characters. Only the reflective
            // two-argument helper moves state.index forward; this method itself only resets it to
            // 0.
            while (true) {
                Throwable failure;
                decode: {
                    // Once the cursor has passed the last input character, the first phase is done
                    // and the output phase starts.
                    if ((state.index < input.length ? 35 : 68) != 35) {
                        char[] output = new char[length];
                        // The cursor is reset so that the output pass walks the values from
                        // position 0 again.
                        state.index = 0;
                        while (true) {
                            if ((state.index < input.length ? 0 : 1) != 0) {
                                String decoded = new String(output);
                                int next = counterA + 53;
                                counterB = next % 128;
                                if (next % 2 == 0) {
                                    try {
                                        ((Object) null).hashCode();
                                        result[0] = decoded;
                                        return;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                result[0] = decoded;
                                return;
                            }
                            int next = counterB + 99;
                            counterA = next % 128;
                            if ((next % 2 != 0 ? 17 : 89) != 89) {
                                // The cast keeps only the low 16 bits of the long. For example,
                                // 0x10041 becomes 'A' (0x41).
                                output[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // The helper is looked up once under a fixed id. On a miss,
                                    // the class is loaded and the method found by getMethod, then
                                    // stored. Later calls, including calls from the other branches
                                    // that use the same id, reuse the stored Method.
                                    Object method = ReflectionCache.methodCache.get(1802873829);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0), (char) Color.green(0),
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 41))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1802873829, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // break leaves the inner loop. Control then drops out of the
                                    // decode block into the shared code that rethrows the failure.
                                    failure = e;
                                    break;
                                }
                                try {
                                    int unused = ((Object[]) null).length;
                                    continue;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            output[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1802873829);
                                if (method == null) {
                                    int indexOf = TextUtils.indexOf("", "", 0);
                                    char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(indexOf, classKey,
                                            42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1802873829, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                    } else {
                        int next = counterB + 105;
                        counterA = next % 128;
                        // The parity of counterB + 105 decides how the helper's value is combined
                        // with stringKeySeed: multiply-and-add in this branch, XOR in the other.
                        if (next % 2 != 0) {
                            int position = state.index;
                            char current = input[state.index];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                // The character is passed as an Integer. Method.invoke unboxes it
                                // to match the helper's int parameter.
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1040775439);
                                if (method == null) {
                                    int classIndex = ExpandableListView.getPackedPositionChild(0L) + 1;
                                    char classKey = (char) View.resolveSize(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1040775439, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // The multiplication wraps modulo 2^64 on overflow without raising an
                            // error.
                            values[position] = value + stringKeySeed * 3203994554230108488L;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1802873829);
                                if (method == null) {
                                    int classIndex = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                    char classKey = (char) Drawable.resolveOpacity(0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1802873829, method);
                                }
                                ((Method) method).invoke(null, args);
                                // continue starts the next pass of the outer loop, which handles
                                // the next character or switches to the output phase.
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        } else {
                            int position = state.index;
                            char current = input[state.index];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1040775439);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.red(0),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 41))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1040775439, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // The seed is XORed with a fixed mask, and the result is XORed with
                            // the helper's value.
                            values[position] = value ^ (stringKeySeed ^ 0x2c76e012532bf148L);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1802873829);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                            (char) (-1 - TextUtils.indexOf("", '0')), Color.green(0) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1802873829, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                    }
                }
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException. Throwing its cause surfaces the helper's own
                // exception, while other failures, such as a missing method, are thrown as they
                // are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns. Writing throw in front of it only tells the compiler that
            // this path ends here.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the versionName of the app's own package, or null after reporting when the package
     * lookup fails. The value can also be null when the manifest sets no version name.
     */
    public static String getVersionName(Context context) {
        int next = seedA + 17;
        seedB = next % 128;
        int parity = next % 2;
        final PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        String versionName;
        try {
            // Flags 0 are enough, because only the versionName field of the PackageInfo is read.
            versionName = pm.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The tag is built only on this failure path, using the same decodeChars pattern as in
            // collectPackageInfo.
            char tagKey = (char) (Color.red(0) + 54498);
            int tagLength = 7 - TextUtils.indexOf("", '0');
            int tagOffset = 2 - (android.os.Process.myPid() >> 22);
            Object[] tagOut = new Object[1];
            decodeChars(tagKey, tagLength, tagOffset, tagOut);
            final String TAG = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            int prefixSeed = 38891 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] prefixOut = new Object[1];
            decodeString("",
                    prefixSeed, prefixOut);
            StringBuilder withPackage = builder.append(((String) prefixOut[0]).intern()).append(packageName);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int suffixSeed = 52380 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] suffixOut = new Object[1];
            decodeString("", suffixSeed, suffixOut);
            ErrorReporter.dispatch(new Object[]{TAG,
                    withPackage.append(((String) suffixOut[0]).intern()).append(e.getLocalizedMessage()).toString()},
                    -147288487, 147288490, (int) System.currentTimeMillis());
            // After reporting the failure, the method returns null instead of throwing, so callers
            // must handle null.
            return null;
        }
        // The seed pair is stepped only on success, because the catch block returns earlier.
        int step = seedA + 47;
        seedB = step % 128;
        int stepParity = step % 2;
        return versionName;
    }

    // Decodes a string from the shared character table, starting at the given offset.
    private static void decodeChars(char seed, int length, int offset, Object[] result) {
        // As in decodeString, every Throwable leaves this method unchecked through rethrow.
        try {
            // This state object holds only the cursor. The seed is passed to the mixing helper as
            // its own argument instead.
            IndexHolder state = new IndexHolder();
            // Holds one mixed long per output character until the copy phase.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                Throwable failure;
                decode: {
                    // The build phase lasts until the cursor reaches the requested length. After
                    // that, the code below copies the values out into characters.
                    if ((state.index < length ? 23 : 71) != 23) {
                        char[] output = new char[length];
                        state.index = 0;
                        // In the copy phase, both parity branches store the same narrowed
                        // character and then call the same advancing helper. They differ only in
                        // the counter bookkeeping around them.
                        while ((state.index < length ? 47 : 95) != 95) {
                            int next = counterA + 73;
                            counterB = next % 128;
                            if ((next % 2 == 0 ? 1 : 0) != 1) {
                                output[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1520726776);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216,
                                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                41 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1520726776, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            } else {
                                output[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1520726776);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(Color.red(0), (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 41))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1520726776, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                try {
                                    int unused = 3 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            // The counters are stepped once for each character copied.
                            int step = counterB + 57;
                            counterA = step % 128;
                            int stepParity = step % 2;
                        }
                        // The finished string is returned through result[0], since the method
                        // itself returns nothing.
                        result[0] = new String(output);
                        return;
                    }
                    int position = state.index;
                    // The offset selects where this string's slice starts in the shared table.
                    // Calls with different offsets therefore produce different strings from the
                    // same table.
                    char encodedChar = key[offset + state.index];
                    long value;
                    try {
                        // The one-argument helper turns the raw table character into a long before
                        // it is mixed.
                        Object[] args = {(int) encodedChar};
                        Object method = ReflectionCache.methodCache.get(-881456928);
                        if (method == null) {
                            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                            char measureMode = (char) View.MeasureSpec.getMode(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(absoluteGravity, measureMode,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881456928, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    long index = state.index;
                    long tableSeed = charKeySeed;
                    long mixed;
                    try {
                        // The four-argument helper combines the value, the position, charKeySeed
                        // and the seed character. The same table character can thus produce
                        // different output depending on where it sits and which seed the caller
                        // passed.
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = tableSeed;
                        args[1] = index;
                        args[0] = value;
                        Object method = ReflectionCache.methodCache.get(1751674375);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1751674375, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // Stored at the position captured before any helper ran, so the mixed value
                    // lands in the right slot even though the helper may change the cursor.
                    values[position] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1520726776);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    41 - (android.os.Process.myTid() >> 22))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue handles the next position, once the advancing helper has moved
                        // the cursor.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Tries to load two classes in turn and returns a decoded string that matches the first one
     * found. If neither class can be loaded, it returns a third decoded string.
     */
    public static String findClassName() {
        int next = seedA + 47;
        seedB = next % 128;
        int parity = next % 2;
        int zero = 0;
        String className;
        try {
            // The name of the first class to probe is decoded from the key table.
            char keyChar = (char) TextUtils.indexOf("", "", 0, 0);
            int length = Color.blue(0) + 30;
            int offset = TextUtils.getOffsetAfter("", 0) + 150;
            Object[] out = new Object[1];
            decodeChars(keyChar, length, offset, out);
            // Class.forName throws ClassNotFoundException when the class cannot be loaded, which
            // moves control to the fallback probe. When the class is found, it is also
            // initialized.
            Class.forName(((String) out[0]).intern());
            int resultSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26417;
            Object[] resultOut = new Object[1];
            // The class was found, so the string that goes with it is decoded from its seed.
            decodeString("", resultSeed, resultOut);
            className = ((String) resultOut[0]).intern();
        } catch (ClassNotFoundException e) {
            try {
                // The name of the second class is decoded from a seed rather than from the table.
                int fallbackSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2287;
                Object[] fallbackOut = new Object[1];
                decodeString("",
                        fallbackSeed, fallbackOut);
                Class.forName(((String) fallbackOut[0]).intern());
                long uptimeMillis = SystemClock.uptimeMillis();
                char keyChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                int length = 1 - Color.red(0);
                int offset = 180 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] out = new Object[1];
                decodeChars(keyChar, length, offset, out);
                // The second class was found, so the string that goes with it is returned at once,
                // without the seed step at the end.
                return ((String) out[0]).intern();
            } catch (ClassNotFoundException notFound) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Neither class loads, so a default string is decoded and returned.
                int defaultSeed = 18860 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] defaultOut = new Object[1];
                decodeString("", defaultSeed, defaultOut);
                return ((String) defaultOut[0]).intern();
            }
        }
        // The seed pair is stepped only on the path where the first class was found.
        int step = seedB + 91;
        seedA = step % 128;
        if ((step % 2 != 0 ? 14 : zero) != 0) {
            return className;
        }
        try {
            ((Object) null).hashCode();
            return className;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets the key table and both seeds. The static initializer calls it before anything else in
     * the class runs, and calling it again only writes the same values.
     */
    static void initConstants() {
        key = new char[]{};
        // charKeySeed is read on every decodeChars step, while stringKeySeed is read on every
        // decodeString step.
        charKeySeed = 1467520769707141763L;
        stringKeySeed = 1123219250778432981L;
    }

    /**
     * The cast to the type variable T is erased at run time, so any Throwable, checked or not, is
     * thrown without being declared. The RuntimeException return type lets callers write throw
     * rethrow(x) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
