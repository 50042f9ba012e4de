/*
 * Runs a configurable rule over every element of a list and collects either the rule's values
 * (mapList) or the elements it accepts (filterList); execute runs mapList and drops its result.
 * Arguments are read by position: the list, then the ConfigRule, then an optional Context2 that
 * replaces the caller's context, then extra arguments passed to each evaluation after the element.
 * If anything throws, the error is logged under the context's name with a message built by
 * decrypt, and the input list is returned. decrypt rebuilds that message character by character
 * through reflectively loaded methods that it caches by integer id. Shared static counters are
 * advanced on each call, and their parity picks between some argument indices.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ArrayFunctions extends ArgumentReader {

    // Counters that drive the opaque branches in decrypt.
    private static int decodeSeed;
    private static int decodeState = 1;
    // Key material mixed into every decoded character.
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    // Counters that drive the opaque branches in the list functions.
    private static int flowSeed;
    private static int flowState;

    static {
        flowState = 1;
        // The key fields feed every character decrypt produces, so they must be set here, during
        // class initialisation, before any method can reach decrypt.
        initKeys();
        View.getDefaultSize(0, 0);
        SystemClock.currentThreadTimeMillis();
        KeyEvent.getDeadChar(0, 0);
        Drawable.resolveOpacity(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        PointF.length(0.0F, 0.0F);
        int i = flowSeed + 11;
        flowState = i % 128;
        int parity = i % 2;
    }

    /**
     * Returns a new list with one rule value per element, in list order. For example, with list
     * [a, b] and extra argument x, the rule is evaluated with [a, x] and then [b, x], giving
     * [value(a), value(b)]. An empty list gives an empty result without evaluating the rule.
     */
    public final Object mapList(Context2 context, List<Object> args) {
        List list = getArgument(args, 0, List.class);
        try {
            ConfigRule configRule = getArgument(args, 1, ConfigRule.class);
            List<Object> callbackArguments = new ArrayList<>();
            Context2 target = context;
            // With more than two arguments, index 2 is either a Context2 to evaluate against or
            // the start of the extra arguments. Without it, the caller's context is used and no
            // extra arguments are passed.
            if (args.size() > 2) {
                if (hasArgumentOfType(args, 2, Context2.class)) {
                    int i = flowState + 51;
                    flowSeed = i % 128;
                    // The counter's parity decides whether the replacement context is read from
                    // index 2 or index 4. Either way, the extra arguments start at index 3.
                    if (i % 2 == 0) {
                        target = getArgument(args, 2, Context2.class);
                        if (args.size() > 3) {
                            callbackArguments = getArgumentList(args, 3);
                        }
                    } else {
                        target = getArgument(args, 4, Context2.class);
                        if (args.size() > 2) {
                            callbackArguments = getArgumentList(args, 3);
                        }
                    }
                } else {
                    callbackArguments = getArgumentList(args, 2);
                }
            }
            List results = new ArrayList<>();
            int i = flowSeed + 89;
            flowState = i % 128;
            int parity = i % 2;
            for (int index = 0; index < list.size(); index++) {
                // Each element is put in slot 0 for one evaluation and then removed. This keeps
                // the extra arguments at slots 1 onward and leaves callbackArguments as it was
                // after each pass.
                callbackArguments.add(0, list.get(index));
                results.add(configRule.evaluate(target.getId(), target, callbackArguments).getValue());
                callbackArguments.remove(0);
            }
            return results;
        } catch (Exception e) {
            // No exception leaves this method. The failure is logged with the message that decrypt
            // writes into result[0], and the untouched input list is returned in place of the
            // mapped one.
            String name = context.getName();
            char key = (char) (android.os.Process.myPid() >> 22);
            int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 89400730;
            Object[] result = new Object[1];
            decrypt(key, "\0\0\0\0",
                    "",
                    offset, "", result);
            Logger.logError(name, ((String) result[0]).intern(), e);
            return list;
        }
    }

    /**
     * Runs mapList only for its effect on the rule. The mapped list, or the input list returned on
     * failure, is discarded, and the caller always gets null.
     */
    public final Object execute(Context2 context, List<Object> args) {
        int i = flowSeed + 11;
        flowState = i % 128;
        int parity = i % 2;
        mapList(context, args);
        int i2 = flowSeed + 107;
        flowState = i2 % 128;
        int parity2 = i2 % 2;
        return null;
    }

    /**
     * Keeps the elements for which the rule evaluates true, in their original order. It uses the
     * same argument layout and the same slot-0 insert and remove as mapList. On failure it logs
     * the error and returns the input list.
     */
    public final Object filterList(Context2 context, List<Object> args) {
        List list = getArgument(args, 0, List.class);
        try {
            ConfigRule configRule = getArgument(args, 1, ConfigRule.class);
            List<Object> callbackArguments = new ArrayList<>();
            Context2 target = context;
            if (args.size() > 2) {
                int i = flowState + 19;
                flowSeed = i % 128;
                int parity = i % 2;
                // The counter's parity picks whether index 5 or index 2 is checked for a Context2.
                // The replacement context itself is always read from index 2.
                if (parity != 0 ? hasArgumentOfType(args, 5, Context2.class)
                        : hasArgumentOfType(args, 2, Context2.class)) {
                    target = getArgument(args, 2, Context2.class);
                    if (args.size() > 3) {
                        callbackArguments = getArgumentList(args, 3);
                    }
                } else {
                    callbackArguments = getArgumentList(args, 2);
                }
            }
            List results = new ArrayList<>();
            for (int index = 0; index < list.size(); index++) {
                callbackArguments.add(0, list.get(index));
                // The stored element is the original list item, not the rule's value. For example,
                // list [1, 2, 3] with a rule true only for odd values gives [1, 3].
                if (configRule.evaluate(target.getId(), target, callbackArguments).asBoolean()) {
                    int i = flowSeed + 93;
                    flowState = i % 128;
                    int parity = i % 2;
                    results.add(list.get(index));
                }
                callbackArguments.remove(0);
            }
            return results;
        } catch (Exception e) {
            String name = context.getName();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key = (char) (64249 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int offset = AndroidCharacter.getMirror('0') - 48;
            Object[] result = new Object[1];
            decrypt(key, "\0\0\0\0",
                    "",
                    offset, "", result);
            Logger.logError(name, ((String) result[0]).intern(), e);
            return list;
        }
    }

    // Decodes the encoded characters and stores the resulting string in out[0].
    private static void decrypt(char firstKey, String mixText, String encoded, int mixOffset, String seedText,
            Object[] out) {
        // Builds the string in out[0] from encoded. The seed and mix arrays are copied first and
        // then tweaked by firstKey and mixOffset. For each position, two cached methods derive
        // indexes from state, a third updates state from a seed product and a mix char, and a
        // fourth returns a replacement mix char. The new state value becomes the seed that is
        // XORed with the encoded character and the key fields. Any failure is rethrown unchecked.
        try {
            char[] seedChars = seedText != null ? seedText.toCharArray() : null;
            char[] encodedChars;
            if (encoded != null) {
                int i = decodeSeed + 107;
                decodeState = i % 128;
                encodedChars = encoded.toCharArray();
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                encodedChars = null;
            }
            char[] mixChars = mixText != null ? mixText.toCharArray() : null;
            CipherState state = new CipherState();
            // A null seedText or mixText throws NullPointerException here, and the outer catch
            // passes it on unchanged. Later reads need at least four seed characters and three mix
            // characters.
            int seedLength = seedChars.length;
            char[] seeds = new char[seedLength];
            int mixLength = mixChars.length;
            char[] mixes = new char[mixLength];
            System.arraycopy(seedChars, 0, seeds, 0, seedLength);
            System.arraycopy(mixChars, 0, mixes, 0, mixLength);
            // Both tweaks happen once, before the loop, so they affect only the starting values
            // and not how each step works.
            seeds[0] ^= firstKey;
            mixes[2] += (char) mixOffset;
            int outLength = encodedChars.length;
            char[] decoded = new char[outLength];
            state.index = 0;
            Throwable failure;
            while (true) {
                // The loop ends once every encoded character is written. An empty encoded string
                // therefore yields an empty result without any reflective call.
                if (state.index >= outLength) {
                    out[0] = new String(decoded);
                    return;
                }
                int firstIndex;
                int secondIndex;
                try {
                    Object[] arguments = {state};
                    // Each method is looked up once, by its integer id, and then reused from the
                    // shared cache. Later calls skip class loading and getMethod.
                    Object method = ReflectionCache.methodCache.get(-2099713118);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), 41 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-2099713118, method);
                    }
                    // firstIndex selects the mix character, and secondIndex selects which seed and
                    // mix slots are overwritten after this step.
                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                    Object[] arguments2 = {state};
                    Object method2 = ReflectionCache.methodCache.get(-1888362205);
                    if (method2 == null) {
                        int classId = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method2 = ((Class) ReflectionCache.loadClass(classId,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 41)).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1888362205, method2);
                    }
                    secondIndex = (Integer) ((Method) method2).invoke(null, arguments2);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The seed is taken at state.index % 4, so positions 0, 4, 8 and so on all read
                // the same seed slot.
                int seedProduct = seeds[state.index % 4] * 32718;
                char mixChar = mixes[firstIndex];
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = (int) mixChar;
                    arguments[1] = seedProduct;
                    arguments[0] = state;
                    Object method = ReflectionCache.methodCache.get(1613970820);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.red(0), (char) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 41))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1613970820, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                int secondProduct = seeds[secondIndex] * 32718;
                char secondMix = mixes[firstIndex];
                char charValue;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = (int) secondMix;
                    arguments[0] = secondProduct;
                    Object method = ReflectionCache.methodCache.get(2005388625);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1)
                                + 1, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(2005388625, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Writing back into seeds and mixes makes every later character depend on all
                // earlier steps, so characters cannot be decoded out of order.
                mixes[secondIndex] = charValue;
                seeds[secondIndex] = state.value;
                int position = state.index;
                char encodedChar = encodedChars[state.index];
                // Each key field is XORed with the same long constant before being mixed in, and
                // the whole expression is narrowed to a char.
                decoded[position] = (char) (int) (seeds[secondIndex] ^ encodedChar ^ (keyLong ^ 0xed67e16f54af2f8L)
                        ^ (int) (keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
                state.index++;
                int i = decodeState + 23;
                decodeSeed = i % 128;
                int parity = i % 2;
            }
            // A reflective call wraps its exception, so the cause is thrown when there is one.
            // Otherwise the caught throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the key fields that decrypt mixes into every output character. It is called from the
     * static initialiser.
     */
    static void initKeys() {
        keyInt = -179637512;
        keyLong = 1069180598616781560L;
        keyChar = '\ua8b2';
    }

    /**
     * The unchecked cast to the erased T lets any Throwable be thrown without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler sees
     * that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
