/*
 * Supplies the offer wall entry for the bridge layer. getName, getPair, getValue and
 * getDescription decode strings of a given length with decryptText, intern them, and return them
 * as a plain string, as a Keys.NamePair or wrapped in a FyberClassResolver, while getClassRef
 * returns OfferWallActivity.class. decryptText treats its input as pairs of chars and mixes each
 * pair through 16 rounds that call a cached reflective helper twice, with the static key chars
 * folded in. getDescription reaches decodeString through a reflective identityHashCode call. The
 * getters step the shared static counters stateCounter and sequence, and their parity picks the
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.ads.ofw.OfferWallActivity;

import java.lang.reflect.Method;

public final class OfferWallInfo implements StringProvider {

    /**
     * Counters stepped inside decryptText, each kept in 0..127; the decoded text never reads them.
     */
    private static int tempA;
    private static int tempB;
    /**
     * stateCounter and sequence are shared by all instances; each getter derives one from the
     * other, so branch choice depends on earlier calls.
     */
    private static int stateCounter;
    /**
     * Round keys for decryptText: keyChar1 and keyChar4 are folded into the shifted term, and
     * keyChar2 and keyChar3 are passed to the round helper.
     */
    private static char keyChar1;
    private static char keyChar2;
    private static char keyChar3;
    private static int sequence;
    private static char keyChar4;

    static {
        tempB = 1;
        stateCounter = 1;
        keyChar1 = '\u591a';
        keyChar2 = '\u4ae0';
        keyChar3 = '\udaa6';
        sequence = 0;
        keyChar4 = '\u1884';
    }

    /**
     * Casts params[0] to OfferWallInfo, then decodes a string whose length depends on the parity
     * of stateCounter + 65; the three int arguments do not affect the result.
     */
    public static Object decodeString(Object[] params, int p1, int p2, int p3) {
        OfferWallInfo group = (OfferWallInfo) params[0];
        int temp13 = stateCounter + 65;
        sequence = temp13 % 128;
        Object rtrnvalueArray13;
        if (temp13 % 2 != 0) {
            int length = 3 % TextUtils.getCapsMode("", 1, 1);
            Object[] returnValueArray14 = new Object[1];
            decryptText("", length, returnValueArray14);
            rtrnvalueArray13 = returnValueArray14[0];
        } else {
            int length = 5 - TextUtils.getCapsMode("", 0, 0);
            Object[] returnValueArray13 = new Object[1];
            decryptText("", length, returnValueArray13);
            rtrnvalueArray13 = returnValueArray13[0];
        }
        return ((String) rtrnvalueArray13).intern();
    }

    @Override
    public final String getName() {
        // Worked example: with stateCounter at its initial 1, temp11 is 16, so sequence becomes 16
        // and the even branch decodes with the length from the first expression.
        int temp11 = stateCounter + 15;
        sequence = temp11 % 128;
        Object rtrnvalueArray11;
        if (temp11 % 2 == 0) {
            int length = TextUtils.indexOf("", "", 0) + 35;
            Object[] returnValueArray11 = new Object[1];
            decryptText("", length, returnValueArray11);
            rtrnvalueArray11 = returnValueArray11[0];
        } else {
            int length = 89 << TextUtils.indexOf("", "", 0);
            Object[] returnValueArray12 = new Object[1];
            decryptText("", length, returnValueArray12);
            rtrnvalueArray11 = returnValueArray12[0];
        }
        // After decoding, stateCounter is stepped from sequence; continuing the example, 16 + 61
        // gives 77, so stateCounter becomes 77.
        String intern111 = ((String) rtrnvalueArray11).intern();
        int temp14 = sequence + 61;
        stateCounter = temp14 % 128;
        if (temp14 % 2 != 0) {
            return intern111;
        }
        try {
            int temp15 = 57 / 0;
            return intern111;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public final Class getClassRef() {
        // Worked example: with stateCounter at 1, temp16 is 104, so sequence becomes 104 and the
        // even branch is taken.
        int temp16 = stateCounter + 103;
        sequence = temp16 % 128;
        Class<OfferWallActivity> object;

        if (temp16 % 2 == 0) {
            object = OfferWallActivity.class;
        } else {
            object = OfferWallActivity.class;
            try {
                int temp17 = 25 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        return object;
    }

    @Override
    public final Keys.NamePair getPair() {
        // Two separately decoded strings become the pair, the first decode as the first member and
        // the second as the second member.
        int length = 16 - TextUtils.getCapsMode("", 0, 0);
        Object[] returnValueArray15 = new Object[1];
        decryptText("", length, returnValueArray15);
        String intern115 = ((String) returnValueArray15[0]).intern();
        int length2 = View.resolveSize(0, 0) + 3;
        Object[] returnValueArray16 = new Object[1];
        decryptText("", length2, returnValueArray16);
        String intern116 = ((String) returnValueArray16[0]).intern();
        // Only sequence is read here, to step stateCounter; the strings do not depend on either
        // counter.
        Keys.NamePair cVar = new Keys.NamePair(intern115, intern116);
        int temp18 = sequence + 51;
        stateCounter = temp18 % 128;
        int temp19 = temp18 % 2;
        return cVar;
    }

    @Override
    public final FunctionBridge getValue() {
        int length = 5 - View.combineMeasuredStates(0, 0);
        Object[] returnValueArray17 = new Object[1];
        decryptText("", length, returnValueArray17);
        String intern117 = ((String) returnValueArray17[0]).intern();
        // The decoded string is passed to the FyberClassResolver constructor unchanged.
        FyberClassResolver cbVar = new FyberClassResolver(intern117);
        int temp20 = stateCounter + 59;
        sequence = temp20 % 128;
        // The ternary maps an even temp20 to 54, which is not 3, so even values return at once;
        // for example, stateCounter 1 gives 60, an even value.
        if ((temp20 % 2 != 0 ? 3 : 54) != 3) {
            return cbVar;
        } else {
            Object[] objArray20 = null;
            try {
                int arrayLength = objArray20.length;
                return cbVar;
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    // Decodes an obfuscated string of the given length and stores it in out[0].
    private static void decryptText(String param, int param2, Object[] param3) {
        // Precondition: param must be non-null with an even length, because each pass reads the
        // chars at position and position + 1; param2 must not exceed that length, or the String
        // constructor below throws.
        try {
            char[] controlArray = (char[]) (param != null ? param.toCharArray() : param);
            CipherCursor cursor21 = new CipherCursor();
            char[] buffer1 = new char[controlArray.length];
            cursor21.position = 0;
            // symbolArray holds the two halves of the current pair, and each round rewrites them
            // in turn.
            char[] symbolArray = new char[2];
            int idx15 = tempB + 67;
            tempA = idx15 % 128;
            int rem44444 = idx15 % 2;
            while (cursor21.position < controlArray.length) {
                symbolArray[0] = controlArray[cursor21.position];
                symbolArray[1] = controlArray[cursor21.position + 1];
                // code starts at 58224 and drops by 40503 each round, so it is 17721 after the
                // first round and -589824 after all 16.
                int code = 58224;
                int idx = 0;
                while (true) {
                    Throwable err;
                    failure: {
                        // Sixteen rounds per pair: the first half of each round updates
                        // symbolArray[1] from symbolArray[0], and the second half updates
                        // symbolArray[0] from the new symbolArray[1].
                        if (idx < 16) {
                            int idx2 = tempA + 75;
                            tempB = idx2 % 128;
                            int rem6 = idx2 % 2;
                            char c1 = symbolArray[1];
                            // Because + binds tighter than ^, this is (s0 + code) XOR ((s0 << 4) +
                            // key), where s0 is symbolArray[0].
                            int partA = symbolArray[0] + code ^ (symbolArray[0] << 4) + (char) (int) (keyChar1 ^ 0x27a9b000c0cd3254L);
                            int partB = symbolArray[0] >>> 5;
                            char partC = keyChar2;
                            char result;
                            try {
                                Object[] flowValues = new Object[4];
                                flowValues[3] = (int) partC;
                                flowValues[2] = partB;
                                flowValues[1] = partA;
                                flowValues[0] = (int) c1;
                                // The same cache key is used in both halves of the round, so
                                // whichever half runs first stores the method and the other half
                                // reuses it.
                                Object gRef = ReflectionCache.methodCache.get(-810904765);
                                if (gRef == null) {
                                    gRef = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            TextUtils.indexOf("", '0', 0, 0) + 42))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-810904765, gRef);
                                }
                                result = (Character) ((Method) gRef).invoke(null, flowValues);
                            } catch (Throwable ex) {
                                err = ex;
                                break failure;
                            }
                            symbolArray[1] = result;
                            char c2 = symbolArray[0];
                            // Same shape as the first half but built from the updated
                            // symbolArray[1] and keyChar4, with keyChar3 passed to the helper.
                            int partD = symbolArray[1] + code ^ (symbolArray[1] << 4) + (char) (int) (keyChar4 ^ 0x27a9b000c0cd3254L);
                            int partE = symbolArray[1] >>> 5;
                            char partF = keyChar3;
                            char result2;
                            try {
                                Object[] flowValues2 = new Object[4];
                                flowValues2[3] = (int) partF;
                                flowValues2[2] = partE;
                                flowValues2[1] = partD;
                                flowValues2[0] = (int) c2;
                                Object gRef2 = ReflectionCache.methodCache.get(-810904765);
                                if (gRef2 == null) {
                                    gRef2 = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                            (char) TextUtils.getOffsetAfter("", 0),
                                            41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-810904765, gRef2);
                                }
                                result2 = (Character) ((Method) gRef2).invoke(null, flowValues2);
                            } catch (Throwable ex) {
                                err = ex;
                                break failure;
                            }
                            symbolArray[0] = result2;
                            code -= 40503;
                            idx++;
                            continue;
                        }
                        // After 16 rounds the mixed pair is written at the current position; the
                        // output buffer is the same size as the input.
                        buffer1[cursor21.position] = symbolArray[0];
                        buffer1[cursor21.position + 1] = symbolArray[1];
                        // This helper gets cursor21 in both slots, and it is the only step that
                        // can move cursor21.position, so the outer loop ends only if the call
                        // advances it.
                        try {
                            Object[] flowValues3 = new Object[2];
                            flowValues3[1] = cursor21;
                            flowValues3[0] = cursor21;
                            Object gRef3 = ReflectionCache.methodCache.get(290860264);
                            if (gRef3 == null) {
                                int mode = View.MeasureSpec.getMode(0);
                                char offset = (char) TextUtils.getOffsetBefore("", 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                gRef3 = ((Class) ReflectionCache.loadClass(mode, offset,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(290860264, gRef3);
                            }
                            ((Method) gRef3).invoke(null, flowValues3);
                            // The break leaves the round loop after the pair is stored, so the
                            // outer loop moves on to the next pair.
                            break;
                        } catch (Throwable ex) {
                            err = ex;
                        }
                    }
                    // Exceptions from a reflective call come wrapped in InvocationTargetException,
                    // so the cause is thrown when present and the wrapper itself only when there
                    // is none.
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
            }
            // Only the first param2 chars of the decoded buffer form the result, so callers select
            // how much of the decoded text they get.
            String result3 = new String(buffer1, 0, param2);
            int keyVal = tempB + 87;
            tempA = keyVal % 128;
            int rem2 = keyVal % 2;
            param3[0] = result3;
        } catch (Throwable err) {
            // Rethrows any throwable, checked ones included, without wrapping, since decryptText
            // declares no exceptions.
            throw sneakyThrow(err);
        }
    }

    @Override
    public final String getDescription() {
        try {
            // Passes this and its identity hash to decodeString; the hash is fetched through
            // reflection, and since getDescription declares no checked exceptions, all failures
            // are rethrown unchecked.
            return (String) decodeString(new Object[]{this}, -865444555, 865444555,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
        } catch (Throwable err) {
            throw sneakyThrow(err);
        }
    }

    /**
     * The cast to T lets checked throwables escape a method without a throws clause; it always
     * throws, so the return type exists only for call sites such as throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
