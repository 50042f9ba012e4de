/*
 * Holds one rule read from JSON: a tag, an ordered list of parameter names, and a resolver built
 * from an expression string. The constructor reads the names and the expression under JSON keys
 * that decode produces. It tokenizes the expression with EventParser and builds the resolver with
 * EventBuilder. evaluate pairs incoming arguments with the parameter names by position, wraps them
 * with the request's scope in a new ConfigNode, and passes that node to the resolver. decode also
 * supplies the error texts, using the static table set by initCipher. The static counters are
 * shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.EventParser;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigRule {
    /**
     * The four static counters are kept below 128 by the modulo in each update, and the parity of
     * their sums chooses between branches in the methods below.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static int flowCounter;
    /**
     * Never used directly as a width: decode first passes it through the same reflective char
     * transform used for the table, and the result is the grid width.
     */
    private static char gridSize;
    /**
     * Read as a grid in row-major order, so a cell sits at row * width + column; decode works on a
     * translated copy and never writes this array.
     */
    private static char[] cipherAlphabet;
    private static int flowSeed;
    /**
     * Appended to every error message this class logs, so a failure can be traced back to its
     * rule.
     */
    private String tag;
    /**
     * Order matters: bindArguments pairs name i with argument i.
     */
    private String[] paramNames;
    /**
     * Stays null when tokenizing or building throws in the constructor; evaluate checks for that
     * case.
     */
    private ResolverNode resolver;

    static {
        flowSeed = 1;
        // Must come first, because every decode call reads gridSize and cipherAlphabet.
        initCipher();
        // The four return values here are discarded.
        ViewConfiguration.getGlobalActionKeyTimeout();
        AudioTrack.getMinVolume();
        ViewConfiguration.getEdgeSlop();
        AudioTrack.getMaxVolume();
        // flowCounter is still 0 at class load, so i is 53 and flowSeed becomes 53.
        int i = flowCounter + 53;
        flowSeed = i % 128;
        // With i = 53 the remainder is 1, so the condition is false and the block is skipped at
        // load.
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns the interned tag and also advances both shared counters: from flowSeed 53, i is 100,
     * flowCounter becomes 100, i3 is 213, and flowSeed becomes 85. Since 213 is odd, the plain
     * return at the end is reached.
     */
    public final String getTag() {
        int i = flowSeed + 47;
        int i1 = flowCounter = i % 128;
        int i2 = i % 2;
        String result = this.tag;
        int i3 = i1 + 113;
        flowSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * str is used only as a log name and as a context for tokenizing and building, while str2
     * becomes the tag.
     */
    public ConfigRule(String str, String str2, JSONObject jSONObject) {
        this.tag = StringPool.intern(str2);
        int keyLength = ImageFormat.getBitsPerPixel(0) + 5;
        byte keyOffset = (byte) (61 - MotionEvent.axisFromString(""));
        Object[] objArr = new Object[1];
        // Produces the JSON key under which the parameter-name array is read.
        decode(keyLength, keyOffset, "", objArr);
        // Each array element is read with optString and interned, so a non-string element becomes
        // its string form.
        List list = (List) JsonUtils.dispatch(new Object[]{jSONObject.optJSONArray(((String) objArr[0]).intern()), new JsonUtils.ArrayItemMapper() {
            @Override
            public final Object mapItem(JSONArray array, int index) {
                return StringPool.intern(array.optString(index));
            }
        }}, -1474567827, 1474567827, (int) System.currentTimeMillis());
        // The list is copied into a fixed array whose order defines argument order for every later
        // evaluate call.
        this.paramNames = new String[list.size()];
        list.toArray(this.paramNames);
        // Only tokenizing and building are guarded here; a failure while reading the parameter
        // names leaves the constructor by exception.
        try {
            int bodyLength = 4 - TextUtils.indexOf("", "");
            byte bodyOffset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 22);
            Object[] objArr2 = new Object[1];
            decode(bodyLength, bodyOffset, "", objArr2);
            // optString returns an empty string when the key is absent, so a missing expression
            // reaches tokenize rather than throwing here.
            List<Token> tokens = EventParser.tokenize(str, str2, jSONObject.optString(((String) objArr2[0]).intern()));
            this.resolver = new EventBuilder(str, str2).build(tokens);
        } catch (Throwable th) {
            StringBuilder sb = new StringBuilder();
            int messageLength = (byte) KeyEvent.getModifierMetaStateMask() + 22;
            byte messageOffset = (byte) (87 - ImageFormat.getBitsPerPixel(0));
            Object[] objArr2 = new Object[1];
            decode(messageLength, messageOffset, "", objArr2);
            Logger.logError(str, sb.append(((String) objArr2[0]).intern()).append(this.tag).toString(), th);
        }
    }

    /**
     * Binding happens before the resolver check, so a count mismatch is logged even for a rule
     * whose resolver is null.
     */
    public final Variant evaluate(ConfigNode request, Context2 context2, List<Object> list) {
        // When the counts differ, bindArguments logs and returns null, and that null is what the
        // new ConfigNode receives as its map.
        ConfigNode aQuest = new ConfigNode(bindArguments(context2, list, Arrays.asList(this.paramNames)), request.getScope());
        ResolverNode current = this.resolver;
        // A null resolver means the constructor's guarded block failed. The message is the decoded
        // prefix, the tag and a decoded suffix, logged under the context's name, and the call
        // returns null.
        if (current == null) {
            String name = context2.getName();
            StringBuilder sb = new StringBuilder();
            int prefixLength = KeyEvent.normalizeMetaState(0) + 7;
            byte prefixOffset = (byte) (ImageFormat.getBitsPerPixel(0) + 77);
            Object[] objArr = new Object[1];
            decode(prefixLength, prefixOffset, "", objArr);
            StringBuilder sb1 = sb.append(((String) objArr[0]).intern()).append(this.tag);
            int suffixLength = 14 - TextUtils.getOffsetBefore("", 0);
            byte suffixOffset = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 123);
            Object[] objArr1 = new Object[1];
            decode(suffixLength, suffixOffset, "", objArr1);
            Logger.logError(name, sb1.append(((String) objArr1[0]).intern()).toString(), null);
            return null;
        }
        // evaluate itself writes only flowCounter; flowSeed is read but not changed here.
        int i1 = flowSeed + 67;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // The resolver receives the freshly bound node together with the caller's unchanged
        // context.
        Variant result = current.resolve(aQuest, context2);
        int i3 = flowSeed + 85;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Maps each parameter name to the argument at the same position, so names and values must have
     * equal counts.
     */
    private Map<String, Object> bindArguments(Context2 context2, List<Object> list, List<String> list2) {
        int i = flowSeed + 33;
        flowCounter = i % 128;
        int i1 = i % 2;
        // On mismatch the log reads tag, decoded text, expected count, decoded text, actual count.
        // For example, two names and three arguments put 2 before 3 in the message, and null is
        // returned.
        if (list.size() != list2.size()) {
            String name = context2.getName();
            StringBuilder sb = new StringBuilder().append(this.tag);
            int expectedLength = Drawable.resolveOpacity(0, 0) + 17;
            byte expectedOffset = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] objArr = new Object[1];
            decode(expectedLength, expectedOffset, "", objArr);
            StringBuilder sb1 = sb.append(((String) objArr[0]).intern()).append(list2.size());
            int actualLength = View.getDefaultSize(0, 0) + 24;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            byte actualOffset = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 61);
            Object[] objArr1 = new Object[1];
            decode(actualLength, actualOffset, "", objArr1);
            Logger.logError(name, sb1.append(((String) objArr1[0]).intern()).append(list.size()).toString(), null);
            return null;
        }
        // With duplicate parameter names, the later argument overwrites the earlier one under the
        // same key.
        Map<String, Object> hashMap = new HashMap<>();
        int i2 = flowSeed + 125;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        int index = 0;
        // The loop never writes flowSeed, so the parity of flowSeed + 19 is the same on every
        // pass.
        while (index < list.size()) {
            int i5 = flowSeed + 19;
            flowCounter = i5 % 128;
            if (i5 % 2 != 0) {
                hashMap.put(list2.get(index), list.get(index));
                index += 55;
                continue;
            }
            // With flowSeed odd, for example 85, flowSeed + 19 is 104, which is even, so this path
            // runs and stores one pair per step.
            hashMap.put(list2.get(index), list.get(index));
            index++;
        }
        return hashMap;
    }

    // Decodes an obfuscated string with a digraph grid cipher and stores it in objArr[0].
    private static void decode(int length, byte offset, String str, Object[] objArr) {
        try {
            int i1 = decodeSeed + 15;
            int i2 = decodeCounter = i1 % 128;
            int i3 = i1 % 2;
            Object source;
            // A non-null input is copied to a char array; otherwise input stays null.
            if (str != null) {
                int i4 = i2 + 1;
                decodeSeed = i4 % 128;
                int i5 = i4 % 2;
                source = str.toCharArray();
            } else {
                source = str;
            }
            char[] input = (char[]) source;
            // The state object carries the read position, the current pair of chars, and their
            // rows and columns between the loop and the reflective helpers.
            DecodeState state = new DecodeState();
            char[] alphabet = cipherAlphabet;
            Throwable failure;
            decoding: {
                // Each table char goes through the reflective transform, and the translated copy
                // replaces only the local reference.
                if (alphabet != null) {
                    int i4 = decodeSeed + 27;
                    decodeCounter = i4 % 128;
                    int i5 = i4 % 2;
                    int alphabetLength = alphabet.length;
                    char[] translated = new char[alphabetLength];
                    for (int i6 = 0; i6 < alphabetLength; i6++) {
                        char c = alphabet[i6];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The Method is loaded once and stored under a fixed key. The width
                            // lookup below uses the same key, so the grid size goes through the
                            // same transform.
                            Object method = ReflectionCache.methodCache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                        (char) TextUtils.getOffsetBefore("", 0),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881546301, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Leaving the labeled block skips the output code and jumps to the
                            // unwrapping at the end.
                            failure = th;
                            break decoding;
                        }
                        translated[i6] = charValue;
                    }
                    alphabet = translated;
                }
                char c = gridSize;
                char width;
                try {
                    Object[] args = {(int) c};
                    Object method = ReflectionCache.methodCache.get(-881546301);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0), (char) KeyEvent.keyCodeFromString(""),
                                View.resolveSizeAndState(0, 0, 0) + 41)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881546301, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decoding;
                }
                // The input must hold at least length chars, because positions up to length - 1
                // are read.
                char[] output = new char[length];
                int pairEnd;
                // With an odd length, the last char is decoded alone by subtracting offset. For
                // length 5, pairEnd is 4, output[4] is input[4] - offset, and the pairs are (0,1)
                // and (2,3).
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    output[pairEnd] = (char) (input[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    state.position = 0;
                    while (state.position < pairEnd) {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        // Two equal chars are not looked up in the grid; each is only shifted down
                        // by offset.
                        if (state.first != state.second) {
                            int column;
                            try {
                                // The helper receives the state and the width several times. Its
                                // returned column chooses the case: if it differs from
                                // state.secondColumn, rows are compared; otherwise a second helper
                                // gives the first index.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1705462189);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                            (char) View.combineMeasuredStates(0, 0), 41 - TextUtils.indexOf("", "", 0)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1705462189, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            if (column != state.secondColumn) {
                                // On the same row, both columns move one step left with
                                // wraparound: with width 5, column 0 becomes (0 + 4) % 5 = 4 and
                                // column 3 becomes 2.
                                if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    output[state.position] = alphabet[firstIndex];
                                    output[state.position + 1] = alphabet[secondIndex];
                                } else {
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                    output[state.position] = alphabet[firstIndex];
                                    output[state.position + 1] = alphabet[secondIndex];
                                }
                            } else {
                                // When the columns match, the first index comes from a second
                                // cached helper, and the second index is computed directly from
                                // the second cell's row and column.
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1445588609);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                                (char) View.resolveSize(0, 0),
                                                41 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(1445588609, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = alphabet[firstIndex];
                                output[state.position + 1] = alphabet[secondIndex];
                                int i6 = decodeCounter + 83;
                                decodeSeed = i6 % 128;
                                int i7 = i6 % 2;
                            }
                        } else {
                            output[state.position] = (char) (state.first - offset);
                            output[state.position + 1] = (char) (state.second - offset);
                        }
                        // Advances by one whole pair; pairEnd is even, so the loop never reads
                        // past the paired region.
                        state.position += 2;
                    }
                }
                // The fixed XOR runs over every output char after the grid step, the odd trailing
                // char included.
                for (int i5 = 0; i5 < length; i5++) {
                    output[i5] ^= 0x359a;
                }
                // Callers read the result from objArr[0] and intern it.
                objArr[0] = new String(output);
                return;
            }
            // Method.invoke wraps exceptions thrown inside the invoked method in
            // InvocationTargetException, so the cause is rethrown when present; otherwise the
            // throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Routes any throwable, checked ones included, out of a method that declares none.
            throw rethrow(th);
        }
    }

    /**
     * Sets the grid-size char and the table that decode reads; the static initializer calls it
     * before any decode can run.
     */
    static void initCipher() {
        gridSize = '\u8ec8';
        cipherAlphabet = new char[]{};
    }

    /**
     * The cast to T is erased, so the same object is thrown unchecked. The RuntimeException return
     * type lets callers write throw rethrow(th), although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
