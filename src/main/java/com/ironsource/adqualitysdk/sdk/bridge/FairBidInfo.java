/*
 * Supplies the FairBid entry for the bridge layer. Each StringProvider getter builds its strings
 * by calling decryptChars with a mask and a shift computed from Android framework calls, interns
 * the result, and returns it as a plain string, as a Keys.NamePair or wrapped in a FairBidBridge.
 * getClassRef reaches FairBid.class through dispatchFairBidClass and getFairBidClass. decryptChars
 * turns each character through helper methods that are looked up by reflection once, cached in
 * ReflectionCache.methodCache, and mixed with the static key fields. Each getter also moves the
 * shared static counters stateIndex and stateIndex2, so their values depend on the order of calls
 * across all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FairBidInfo implements StringProvider {

    /**
     * Counters that decryptChars steps on each call and on each character, kept modulo 128; the
     * output string never reads them.
     */
    private static int tempA;
    private static int tempB;
    /**
     * Static key values that decryptChars folds into every output character, together with
     * keyLong.
     */
    private static char keyA;
    private static int keyB;
    /**
     * Shared counters that every getter reads and overwrites, each kept in 0..127 by the modulo
     * 128 steps; they start at 1 and 0.
     */
    private static int stateIndex;
    private static int stateIndex2;
    private static long keyLong;

    static {
        tempB = 1;
        keyA = '\uf2f8';
        keyB = -179637512;
        stateIndex = 1;
        stateIndex2 = 0;
        keyLong = 8968573288708168504L;
    }

    /**
     * Hands the argument array to getFairBidClass and returns its result; the three int arguments
     * do not take part in that result.
     */
    public static Object dispatchFairBidClass(Object[] args, int codeA, int codeB, int detectLevel) {
        return getFairBidClass(args);
    }

    @Override
    public final String getName() {
        // Worked example: with stateIndex at its initial 1, temp17 is 6, so stateIndex2 becomes 6;
        // the parity in temp18 is not used later in this method.
        int temp17 = stateIndex + 5;
        stateIndex2 = temp17 % 128;
        int temp18 = temp17 % 2;
        // The mask and shift come from framework calls, so they are computed at runtime rather
        // than written as literals; decryptChars applies the mask to the first key char and adds
        // the shift to the third table char.
        char mask = (char) (10589 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        float length = PointF.length(0.0F, 0.0F);
        int shift = -1102661736 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] returnValueArray17 = new Object[1];
        decryptChars(mask, "", "", shift, "", returnValueArray17);
        // Interning means repeated calls return the same String instance for equal decoded text.
        String intern117 = ((String) returnValueArray17[0]).intern();
        int temp19 = stateIndex + 5;
        stateIndex2 = temp19 % 128;
        int temp20 = temp19 % 2;
        return intern117;
    }

    /**
     * Casts args[0] to FairBidInfo, steps stateIndex from stateIndex2, and returns the FairBid
     * class object; a first element that is not a FairBidInfo fails the cast with
     * ClassCastException.
     */
    private static Object getFairBidClass(Object[] object) {
        FairBidInfo group = (FairBidInfo) object[0];
        int temp21 = stateIndex2 + 3;
        stateIndex = temp21 % 128;
        int temp22 = temp21 % 2;
        Class<FairBid> objectClass = FairBid.class;
        if (temp22 == 0) {
            Object object2 = null;
            try {
                object2.hashCode();
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return objectClass;
    }

    @Override
    public final Keys.NamePair getPair() {
        // Decodes two separate strings with different masks and shifts, the first becoming the
        // first member of the pair and the second the second member.
        char mask = (char) (27639 - KeyEvent.normalizeMetaState(0));
        int shift = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] returnValueArray18 = new Object[1];
        decryptChars(mask, "", "", shift, "", returnValueArray18);
        String intern118 = ((String) returnValueArray18[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The mask depends on the sign of uptimeMillis, which is 0 or positive at runtime, so the
        // sign expression adds 0 or 1 to 23861.
        char mask2 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23861);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int shift2 = 1931599899 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] returnValueArray19 = new Object[1];
        decryptChars(mask2, "", "", shift2, "", returnValueArray19);
        String intern119 = ((String) returnValueArray19[0]).intern();
        // The pair keeps the order in which the two strings were decoded, intern118 first and
        // intern119 second.
        Keys.NamePair pair = new Keys.NamePair(intern118, intern119);
        int temp23 = stateIndex + 115;
        stateIndex2 = temp23 % 128;
        int temp24 = temp23 % 2;
        return pair;
    }

    @Override
    public final FunctionBridge getValue() {
        // A single decoded string names the bridge; it is passed to the FairBidBridge constructor
        // unchanged.
        char mask = (char) TextUtils.indexOf("", "", 0);
        int shift = 891803914 - Color.blue(0);
        Object[] returnValueArray20 = new Object[1];
        decryptChars(mask, "", "", shift, "", returnValueArray20);
        String intern120 = ((String) returnValueArray20[0]).intern();
        FairBidBridge bsVar = new FairBidBridge(intern120);
        int temp25 = stateIndex2 + 21;
        stateIndex = temp25 % 128;
        // Worked example: if stateIndex2 is 6, temp25 is 27 and stateIndex becomes 27.
        int temp26 = temp25 % 2;
        return bsVar;
    }

    @Override
    public final String getDescription() {
        // Steps stateIndex from stateIndex2 before decoding; for example, with stateIndex2 at 0,
        // stateIndex becomes 7.
        int temp27 = stateIndex2 + 7;
        stateIndex = temp27 % 128;
        int temp28 = temp27 % 2;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction, which is 1, 0 or -1, minus 1 gives the mask, computed
        // through a char cast.
        char mask = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        int shift = ExpandableListView.getPackedPositionType(0L) + 891803914;
        Object[] returnValueArray21 = new Object[1];
        decryptChars(mask, "", "", shift, "", returnValueArray21);
        String intern121 = ((String) returnValueArray21[0]).intern();
        // The parity of stateIndex + 105 picks the return path, so the path depends on the counter
        // state that earlier calls left behind.
        int temp29 = stateIndex + 105;
        stateIndex2 = temp29 % 128;
        if (temp29 % 2 == 0) {
            return intern121;
        }
        try {
            int abcde = 37 / 0;
            return intern121;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decryptChars(char mask, String table, String data, int shift, String keyText, Object[] out) {
        // Preconditions: keyText and table must be non-null, keyText needs at least four chars
        // because buffer1 is read at position % 4, and table needs at least three because
        // buffer2[2] is written; any failure ends in the catch below.
        try {
            // A null keyText yields a null array, so controlArray.length below throws
            // NullPointerException, which sneakyThrow passes on to the caller.
            char[] controlArray = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            char[] dataArray;
            if (data != null) {
                int idx = tempA + 61;
                tempB = idx % 128;
                int rem = idx % 2;
                dataArray = data.toCharArray();
            } else {
                dataArray = (char[]) (Object) data;
            }
            char[] symbolArray = (char[]) (table != null ? table.toCharArray() : table);
            CharCursor cursor4 = new CharCursor();
            int controlLength = controlArray.length;
            // Both key arrays are copied, so the mask and shift changes and the per-character
            // writes do not touch the arrays produced by toCharArray.
            char[] buffer1 = new char[controlLength];
            int symbolLength = symbolArray.length;
            char[] buffer2 = new char[symbolLength];
            System.arraycopy(controlArray, 0, buffer1, 0, controlLength);
            System.arraycopy(symbolArray, 0, buffer2, 0, symbolLength);
            // The mask is applied to the first key char and the shift is added to the third table
            // char once, before the loop; every output char depends on both.
            buffer1[0] ^= mask;
            buffer2[2] += (char) shift;
            int dataLength = dataArray.length;
            char[] buffer3 = new char[dataLength];
            cursor4.position = 0;
            // One output char per data char: the loop runs while cursor4.position is below the
            // data length, and the position is raised by one at the end of each pass.
            while (cursor4.position < dataLength) {
                Throwable err;
                failure: {
                    int result;
                    int result2;
                    try {
                        Object[] flowValues1 = {cursor4};
                        // Each helper is found once through ReflectionCache.loadClass and
                        // getMethod and then stored under a fixed int key, so later characters and
                        // later calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(-2099713118);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 41)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-2099713118, method);
                        }
                        // result and result2 are indexes that helpers compute from the cursor;
                        // result selects a table char and result2 selects the key slot and table
                        // slot that are rewritten below.
                        result = (Integer) ((Method) method).invoke(null, flowValues1);
                        Object[] flowValues2 = {cursor4};
                        Object method2 = ReflectionCache.methodCache.get(-1888362205);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                    (char) (-1 - android.os.Process.getGidForName("")),
                                    41 - ExpandableListView.getPackedPositionType(0L))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1888362205, method2);
                        }
                        result2 = (Integer) ((Method) method2).invoke(null, flowValues2);
                    } catch (Throwable ex) {
                        err = ex;
                        break failure;
                    }
                    // Worked example: at position 5 the key char comes from buffer1[1], because 5
                    // % 4 is 1; the char is multiplied by 32718.
                    int var25534 = buffer1[cursor4.position % 4] * 32718;
                    char postVar25534 = buffer2[result];
                    try {
                        Object[] flowValues25534 = new Object[3];
                        flowValues25534[2] = (int) postVar25534;
                        flowValues25534[1] = var25534;
                        flowValues25534[0] = cursor4;
                        Object method = ReflectionCache.methodCache.get(1613970820);
                        if (method == null) {
                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                            char pressedState = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(packedPositionGroup, pressedState,
                                    41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, flowValues25534);
                    } catch (Throwable ex) {
                        err = ex;
                        break failure;
                    }
                    // The second mix uses the key slot at result2 instead of position % 4,
                    // together with the same table char at result.
                    int var64729 = buffer1[result2] * 32718;
                    char postVar64729 = buffer2[result];
                    char result64729;
                    try {
                        Object[] flowValues64729 = new Object[2];
                        flowValues64729[1] = (int) postVar64729;
                        flowValues64729[0] = var64729;
                        Object method = ReflectionCache.methodCache.get(2005388625);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                    (char) KeyEvent.keyCodeFromString(""),
                                    41 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(2005388625, method);
                        }
                        result64729 = (Character) ((Method) method).invoke(null, flowValues64729);
                    } catch (Throwable ex) {
                        err = ex;
                        break failure;
                    }
                    // The table and key slots at result2 are overwritten, so each character
                    // changes the state that the next character reads.
                    buffer2[result2] = result64729;
                    buffer1[result2] = cursor4.value;
                    int posIdx = cursor4.position;
                    char posVal2 = dataArray[cursor4.position];
                    // Each output char is the XOR of the updated key char, the data char and the
                    // three static keys, each combined with the same long constant and narrowed by
                    // the casts shown.
                    buffer3[posIdx] = (char) (int) (buffer1[result2] ^ posVal2 ^ (keyLong ^ 0xed67e16f54af2f8L)
                            ^ (int) (keyB ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyA ^ 0xed67e16f54af2f8L));
                    cursor4.position++;
                    int keyVal = tempB + 43;
                    tempA = keyVal % 128;
                    int rem2 = keyVal % 2;
                    continue;
                }
                // Reflective calls wrap helper exceptions in InvocationTargetException, so the
                // cause is thrown when present and the wrapper itself is thrown only when there is
                // none.
                Throwable cause = err.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw err;
            }
            // The result goes into out[0] only after every character is done; on failure out[0] is
            // left as it was.
            out[0] = new String(buffer3);
        } catch (Throwable err) {
            // Rethrows any throwable, checked ones included, without wrapping, because
            // decryptChars declares no exceptions.
            throw sneakyThrow(err);
        }
    }

    @Override
    public final Class getClassRef() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Gets the identity hash through reflection on java.lang.System and passes it with this to
        // dispatchFairBidClass; reflection failures surface as the declared checked exceptions.
        return (Class) dispatchFairBidClass(new Object[]{this}, -603196843, 603196843,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
    }

    /**
     * The unchecked cast to T lets the compiler accept the throw without a throws clause; the
     * method never returns normally, so callers write throw sneakyThrow(...) for flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
