/*
 * Wraps one ItemEntry and gives ordered, keyed access to the JSON payload it carries. Ordering
 * compares a long read from the payload and, on a tie, an int. Equality and hashing go through the
 * entry's id, and both equals and toString are routed through the static dispatch method. Every
 * payload key is built at call time by decodeString, which runs each char through two reflected
 * helpers cached in ReflectionCache. The static counters stepIndex and stepCounter are shared by
 * all instances and advanced modulo 128 by almost every method, while decodeString advances its
 * own pair, guardIndexA and guardIndexB.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps an {@link ItemEntry}. Records are ordered by two numeric values of the entry's JSON
 * payload and are equal when their entries have the same id.
 */
public final class EventRecord implements Comparable {
    /**
     * Counter pair touched only inside decodeString. Each update adds a constant to one field and
     * stores the result modulo 128 in the other.
     */
    private static int guardIndexA;
    private static int guardIndexB = 1;
    /**
     * The wrapped entry. Its id decides equals and hashCode, and its payload is the JSON object
     * that every reader and writer here works on.
     */
    private ItemEntry holder;
    /**
     * Passed unchanged as the second int argument to the reflected per-character transform in
     * decodeString, so every decoded key depends on it.
     */
    private static int keySeed = -388451146;
    /**
     * Static counters shared across all instances. A method typically reads one, adds a constant
     * and stores the sum modulo 128 in the other. Both start non-negative and only grow by
     * positive constants, so both stay within 0..127.
     */
    private static int stepCounter;
    private static int stepIndex = 1;

    /**
     * Stores the entry as given with no null check. A null entry therefore surfaces as a
     * NullPointerException on the first payload or id access.
     */
    public EventRecord(final ItemEntry itemEntry) {
        this.holder = itemEntry;
    }

    @Override
    public final int compareTo(Object o) {
        int step = stepIndex + 41;
        stepCounter = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        // The argument is cast to EventRecord first, so any other type throws ClassCastException.
        // The ordering itself comes from compareLong.
        int result = compareLong((EventRecord) o);
        if (odd != 0) {
            try {
                int crash = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stepCounter + 17;
        stepIndex = next % 128;
        if ((next % 2 == 0 ? 91 : 93) != 93) {
            try {
                ((Object) null).hashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Holds this instance's lock while fetching the payload from the entry. Callers read fields
     * from the returned object, and writeString calls put on it.
     */
    public final synchronized JSONObject getJson() {
        int currentIndex = stepCounter;
        int nextIndex = currentIndex + 35;
        stepIndex = nextIndex % 128;
        int stepMod = nextIndex % 2;
        JSONObject payload = this.holder.getPayload();
        int stepBase = stepIndex;
        int stepAdd = stepBase + 87;
        stepCounter = stepAdd % 128;
        int stepParity = stepAdd % 2;
        if (!(stepParity != 0)) {
            return payload;
        }
        try {
            Object ignoredNull = null;
            int ignoredLength = ((Object[]) ignoredNull).length;
            return payload;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Hands the payload, the flag and the list from keyList to JsonUtils.processStrings. When the
     * entry has no payload, the method does nothing.
     */
    public final synchronized void submit(final int flag) {
        JSONObject payload = this.holder.getPayload();
        boolean isNull = payload == null;
        if (!isNull) {
            int opIndex = stepIndex + 55;
            stepCounter = opIndex % 128;
            int opMod = opIndex % 2;
            boolean branch = opMod != 0;
            if (branch) {
                // Both branches make the same call. The payload is fetched again from the entry
                // here rather than taken from the checked local.
                JsonUtils.processStrings(this.holder.getPayload(), flag, keyList());
                try {
                    int ignoredDiv = 80 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                JsonUtils.processStrings(this.holder.getPayload(), flag, keyList());
            }

            int branchIndex = stepCounter;
            int nextIndex = branchIndex + 39;
            stepIndex = nextIndex % 128;
            int nextMod = nextIndex % 2;
        }
    }

    /**
     * Builds the list with Arrays.asList, so it is fixed-size. Elements can be replaced, but
     * adding or removing throws UnsupportedOperationException.
     */
    private static List<String> keyList() {
        int baseIndex = stepIndex;
        int idxA = baseIndex + 119;
        stepCounter = idxA % 128;
        int parity = idxA % 2;
        List<String> result = Arrays.asList(Constants2.DEFAULT_KEY);
        int current = stepCounter;
        int next = current + 85;
        stepIndex = next % 128;
        int check = next % 2;
        boolean even = check == 0;
        if (even) {
            try {
                int ignored = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
            return result;
        }
        return result;
    }

    /**
     * Returns the wrapped entry itself; the only side effect is the counter update.
     */
    public final ItemEntry getHolder() {
        int base = stepCounter;
        int count = base + 75;
        stepIndex = count % 128;
        int side = count % 2;
        boolean path = !(side == 0);
        if (path) {
            return holder;
        }
        ItemEntry entry = holder;
        try {
            ((Object) null).hashCode();
        } catch (Throwable e) {
            throw e;
        }
        return entry;
    }

    /**
     * Reads the primary sort value: it decodes a key, then asks the payload for a long under that
     * key. optLong returns 0 when the key is absent or its value cannot be coerced to a number, so
     * such records sort as if they held 0.
     */
    private long readLong() {
        int start = stepCounter;
        int forward = start + 7;
        stepIndex = forward % 128;
        int check = forward % 2;
        JSONObject json = getJson();
        // The three blocks below derive decodeString's length, rotation and offset arguments from
        // platform calls rather than from literals.
        int mask;
        {
            int prog = Color.blue(0);
            mask = prog + 2;
        }
        int idKey;
        {
            int uid = android.os.Process.myTid();
            int gid = 2 - (uid >> 22);
            idKey = gid;
        }
        int lengthFactor;
        {
            int groupId = android.os.Process.getGidForName("");
            lengthFactor = groupId + 224;
        }
        Object[] decoded = new Object[1];
        decodeString(mask, true, "", idKey, lengthFactor, decoded);
        // decodeString leaves its string in decoded[0]. Interning it yields the same String
        // instance for equal content on every call.
        final String ll = ((String) decoded[0]).intern();
        long rr = json.optLong(ll);
        int backPlay = stepIndex;
        int backJump = backPlay + 95;
        stepCounter = backJump % 128;
        int backMod = backJump % 2;
        return rr;
    }

    /**
     * Reads the tie-breaking sort value. The counter's parity picks the branch, and each branch
     * derives its own decodeString arguments. Either way, optInt yields 0 for a missing or
     * non-numeric value, and the int is widened to long for compareInt.
     */
    private long readInt() {
        int mark = stepIndex;
        int jump = mark + 87;
        stepCounter = jump % 128;
        int side = jump % 2;
        JSONObject obj;
        boolean path = side != 0;
        if (path) {
            JSONObject tempJson = getJson();
            String key;
            {
                int mask;
                {
                    int e = KeyEvent.getMaxKeyCode();
                    mask = 3 >>> (e << 115);
                }
                int offset;
                {
                    float sc = ViewConfiguration.getScrollFriction();
                    int shift = sc > 2.0f ? 1 : (sc == 2.0f ? 0 : -1);
                    offset = 1 << shift;
                }
                int bus;
                {
                    int cm = TextUtils.getCapsMode("", 1, 1);
                    int factor = 25776 >>> cm;
                    bus = factor;
                }
                Object[] decoded = new Object[1];
                decodeString(mask, false, "", offset, bus, decoded);
                key = (String) decoded[0];
            }
            return tempJson.optInt(key.intern());
        } else {
            obj = getJson();
            String key;
            {
                int h;
                {
                    int mk = KeyEvent.getMaxKeyCode();
                    int val = 2 - (mk >> 16);
                    h = val;
                }
                int w;
                {
                    float s = ViewConfiguration.getScrollFriction();
                    int step = s > 0.0f ? 1 : (s == 0.0f ? 0 : -1);
                    w = step + 1;
                }
                int o;
                {
                    int rr = TextUtils.getCapsMode("", 0, 0);
                    int zz = rr + 213;
                    o = zz;
                }
                Object[] decoded = new Object[1];
                decodeString(h, true, "", w, o, decoded);
                key = (String) decoded[0];
            }
            return obj.optInt(key.intern());
        }
    }

    /**
     * Returns the entry's id. equalsImpl compares these strings and hashCode hashes them, so both
     * rest on the id alone.
     */
    private String getKey() {
        int chain = stepCounter;
        int nextChain = chain + 107;
        stepIndex = nextChain % 128;
        int flip = nextChain % 2;
        String k = holder.getId();
        int afterDec = stepCounter + 49;
        stepIndex = afterDec % 128;
        int finalMod = afterDec % 2;
        if (finalMod == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return k;
    }

    /**
     * Looks up the decoded key with optString. It returns an empty string, not null, when the key
     * is absent, and a present non-string value comes back in its string form.
     */
    public final String readString() {
        int start = stepIndex;
        int middle = start + 15;
        stepCounter = middle % 128;
        int check = middle % 2;
        JSONObject json = getJson();
        int a;
        {
            int z = ExpandableListView.getPackedPositionType(0L);
            int base = 4 - z;
            a = base;
        }
        int b;
        {
            int idx = TextUtils.indexOf("", '0', 0);
            int size = idx + 4;
            b = size;
        }
        int c;
        {
            int priority = android.os.Process.getThreadPriority(0);
            int shift = priority + 20;
            int factor = 216;
            c = factor - (shift >> 6);
        }
        final int offset = c;
        Object[] decoded = new Object[1];
        decodeString(a, false, "", b, offset, decoded);
        final String keyS = ((String) decoded[0]).intern();
        String value = json.optString(keyS);
        int after = stepIndex;
        int decay = after + 71;
        stepCounter = decay % 128;
        int decayMod = decay % 2;
        return value;
    }

    /**
     * Works like readString, except that the null fallback passed to optString makes an absent key
     * return null. Callers can thus tell a missing field from an empty one.
     */
    public final String readOptString() {
        int base = stepIndex;
        int fwd = base + 89;
        stepCounter = fwd % 128;
        JSONObject jsonObj;
        Object[] decoded = new Object[1];
        // The counter's parity picks one of two argument sets for decodeString. Both leave the
        // decoded key in decoded[0].
        if (fwd % 2 != 0) {
            jsonObj = getJson();
            int idxKey;
            {
                long keyTo = ViewConfiguration.getGlobalActionKeyTimeout();
                idxKey = 4 >> (keyTo < 0L ? -1 : keyTo == 0L ? 0 : 1);
            }
            int width;
            {
                int fade = ViewConfiguration.getScrollBarFadeDuration();
                width = 2 << (fade + 122);
            }
            int till;
            {
                int view = View.combineMeasuredStates(0, 0);
                till = view + 25678;
            }
            decodeString(idxKey, true, "", width, till, decoded);
        } else {
            jsonObj = getJson();
            int a;
            {
                long act = ViewConfiguration.getGlobalActionKeyTimeout();
                a = 4 - (act < 0L ? -1 : act == 0L ? 0 : 1);
            }
            int b;
            {
                int z = ViewConfiguration.getScrollBarFadeDuration();
                int shift = z >> 16;
                b = 2 - shift;
            }
            int c;
            {
                int viewAlt = View.combineMeasuredStates(0, 0);
                c = viewAlt + 215;
            }
            decodeString(a, false, "", b, c, decoded);
        }
        final String ky = ((String) decoded[0]).intern();
        String val = jsonObj.optString(ky, null);
        int g = stepCounter;
        int k = g + 17;
        stepIndex = k % 128;
        int n = k % 2;
        if (n == 0) {
            try {
                int crash = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return val;
    }

    /**
     * Stores s in the payload under a decoded key, replacing any value already there.
     */
    public final void writeString(final String s) {
        int q = stepIndex;
        int r = q + 89;
        stepCounter = r % 128;
        int z = r % 2;
        try {
            JSONObject json = getJson();

            final int idxA;
            {
                int viewConfig = ViewConfiguration.getScrollBarSize();
                int shift = viewConfig >> 8;
                int base = 3;
                idxA = base - shift;
            }
            final int idxB;
            {
                long g = ViewConfiguration.getGlobalActionKeyTimeout();
                int cmp = g < 0L ? -1 : (g == 0L ? 0 : 1);
                idxB = 3 - cmp;
            }
            final int val;
            {
                int base = 215;
                int alt = ViewConfiguration.getScrollDefaultDelay() >> 16;
                val = alt + base;
            }
            Object[] decoded = new Object[1];
            decodeString(idxA, false, "", idxB, val, decoded);
            String kk = ((String) decoded[0]).intern();
            // put can throw JSONException. The catch below then returns early, which leaves the
            // payload unchanged and skips the trailing counter update.
            json.put(kk, s);
        } catch (JSONException e) {
            return;
        }

        int nextIdx = stepCounter;
        int inc = nextIdx + 3;
        stepIndex = inc % 128;
        int mod = inc % 2;
        if (mod == 0) {
            try {
                int crash = 72 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    /**
     * Backs equals through dispatch: args[0] is the receiver and args[1] the object compared. The
     * same reference gives true, and null or a different runtime class gives false. Otherwise the
     * two entries' ids are compared with String.equals.
     */
    private static java.lang.Object equalsImpl(java.lang.Object[] args) {
        EventRecord self = (EventRecord) args[0];
        java.lang.Object targetObj = args[1];
        Object obj = (Object) targetObj;
        int p = stepCounter;
        int q = p + 23;
        stepIndex = q % 128;
        int r = q % 2;
        if (r != 0) {
            if (self == obj) {
                return true;
            }
        } else {
            try {
                ((Object) null).hashCode();
            } catch (Throwable ex) {
                throw ex;
            }
            if (self == obj) {
                return true;
            }
        }
        boolean isNull = obj == null;
        if (!isNull) {
            int w = stepCounter;
            int x = w + 5;
            stepIndex = x % 128;
            int y = x % 2;
            if (y == 0) {
                // An exact class match is required. Because EventRecord is final, this check only
                // rejects objects of other types.
                Class<?> selfClass = self.getClass();
                Class<?> otherClass = obj.getClass();
                try {
                    int crash = 11 / 0;
                } catch (Throwable ex) {
                    throw ex;
                }
                if (selfClass == otherClass) {
                    EventRecord other = (EventRecord) obj;
                    return self.getKey().equals(other.getKey());
                }
            } else if (self.getClass() == obj.getClass()) {
                EventRecord other = (EventRecord) obj;
                String keyS = self.getKey();
                java.lang.Object cmpArgs = other.getKey();
                return keyS.equals(cmpArgs);
            }
        }
        int m = stepCounter;
        int n = m + 83;
        stepIndex = n % 128;
        int z = n % 2;
        return false;
    }

    /**
     * Primary comparison on the readLong values of both records. For example, 5 against 9 returns
     * -1, 9 against 5 returns 1, and 7 against 7 falls through to compareInt. Comparing with < and
     * == avoids the overflow that subtracting longs could hit.
     */
    private int compareLong(final EventRecord o) {
        int idxA = stepIndex;
        int idxVal = idxA + 103;
        stepCounter = idxVal % 128;
        int idxMod = idxVal % 2;
        int idxBr = idxMod != 0 ? 90 : 23;
        long lhs;
        long rhs;
        if (idxBr != 23) {
            lhs = readLong();
            rhs = o.readLong();
            try {
                int divEx = ((Object[]) null).length;
            } catch (Throwable ex) {
                throw ex;
            }
            if (lhs < rhs) {
                return -1;
            }
        } else {
            lhs = readLong();
            rhs = o.readLong();
            if (lhs < rhs) {
                return -1;
            }
        }
        // Reached only when lhs is not below rhs, so inequality here means lhs is greater and the
        // answer is 1.
        boolean neq = (lhs == rhs) ? false : true;
        if (neq) {
            int q = stepIndex;
            q += 91;
            stepCounter = q % 128;
            int r = q % 2;
            if (!(r != 0)) {
                return 1;
            }
            try {
                int crash = ((Object[]) null).length;
            } catch (Throwable ex) {
                throw ex;
            }
            return 1;
        }

        // The primary values are equal, so the int field settles the tie.
        return compareInt(o);
    }

    /**
     * Decodes an obfuscated key: shifts each char by {@code offset}, transforms it through a
     * reflected helper, then optionally rotates by {@code rotation} and reverses the result.
     * The decoded string is written to {@code out[0]}.
     */
    private static void decodeString(int length, boolean reverse, String source, int rotation, int offset,
            Object[] out) {
        // A null source is kept as null rather than converted. Otherwise its chars become the
        // input that the loop reads by index.
        try {
            Object sourceChars;
            if (source != null) {
                int step = guardIndexB + 35;
                guardIndexA = step % 128;
                int parity = step % 2;
                sourceChars = source.toCharArray();
                int nextStep = guardIndexA + 101;
                guardIndexB = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                sourceChars = source;
            }
            char[] intermediateArray = (char[]) sourceChars;
            // CharState carries the loop index, the current char value and the rotation shift.
            // Both reflected helpers receive it as their arguments.
            CharState state = new CharState();
            char[] transformResult = new char[length];
            state.index = 0;
            // Each pass handles one char: it takes the source char, adds offset, runs the sum
            // through the reflected transform, stores the result and calls the reflected advance
            // helper. Nothing in this method increments state.index, so the loop relies on that
            // helper to move it forward. Once the index reaches length, the finishing steps run.
            while (true) {
                Throwable failure;
                decode: {
                    if (state.index >= length) {
                        // Rotates left by rotation: the chars from that position on move to the
                        // front, and the first rotation chars go to the end. With "abcde" and
                        // rotation 2, the result is "cdeab". A rotation larger than length makes
                        // arraycopy throw, and the outer catch rethrows that exception.
                        if (rotation > 0) {
                            state.shift = rotation;
                            char[] tempArr = new char[length];
                            System.arraycopy(transformResult, 0, tempArr, 0, length);
                            System.arraycopy(tempArr, 0, transformResult, length - state.shift, state.shift);
                            System.arraycopy(tempArr, state.shift, transformResult, 0, length - state.shift);
                        }
                        // Reverses the buffer into headArray, so "cdeab" becomes "baedc". Here
                        // too, the index moves only through the reflected advance call.
                        if (reverse) {
                            char[] headArray = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                headArray[state.index] = transformResult[length - state.index - 1];
                                try {
                                    Object[] stepArgs = new Object[2];
                                    stepArgs[1] = state;
                                    stepArgs[0] = state;
                                    // The advance method is looked up once and cached in
                                    // ReflectionCache.methodCache under a fixed int key. The
                                    // lookup below, with class-loading arguments computed from
                                    // platform calls, runs only on a cache miss. The lookup in the
                                    // main loop fills the same key, whichever runs first.
                                    Object advance = ReflectionCache.methodCache.get(-67213287);
                                    if (advance == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        advance = ((Class<?>) ReflectionCache.loadClass(1
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                (char) (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                40 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-67213287, advance);
                                    }
                                    ((Method) advance).invoke(null, stepArgs);
                                } catch (Throwable t) {
                                    // A failure ends the labeled block and is unwrapped after it.
                                    failure = t;
                                    break decode;
                                }
                                int innerStep = guardIndexB + 109;
                                guardIndexA = innerStep % 128;
                                int innerParity = innerStep % 2;
                            }
                            transformResult = headArray;
                        }
                        String finalString = new String(transformResult);
                        int endStep = guardIndexA + 1;
                        guardIndexB = endStep % 128;
                        if (endStep % 2 == 0) {
                            try {
                                ((Object) null).hashCode();
                                out[0] = finalString;
                                return;
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        out[0] = finalString;
                        return;
                    }
                    int loopStep = guardIndexA + 55;
                    guardIndexB = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Reads the source char at the current index. The source must hold at least
                    // length chars; otherwise the array access throws, and the outer catch
                    // rethrows that exception.
                    state.value = intermediateArray[state.index];
                    // The offset is added before the transform, and the cast to char truncates the
                    // sum, so it wraps modulo 65536.
                    transformResult[state.index] = (char) (offset + state.value);
                    int position = state.index;
                    char perVal = transformResult[position];
                    int keySeedVal = keySeed;
                    char transformed;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = keySeedVal;
                        charArgs[0] = (int) perVal;
                        // The per-char transform is called statically with the shifted char as an
                        // int and with keySeed, and its Character result replaces the stored char.
                        // It is cached like the advance method, under its own key.
                        Object transform = ReflectionCache.methodCache.get(1402987162);
                        if (transform == null) {
                            transform = ((Class<?>) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                    (char) (android.os.Process.myPid() >> 22),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1402987162, transform);
                        }
                        transformed = (Character) ((Method) transform).invoke(null, charArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    transformResult[position] = transformed;
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        Object advance = ReflectionCache.methodCache.get(-67213287);
                        if (advance == null) {
                            int longPress = ViewConfiguration.getLongPressTimeout() >> 16;
                            char pidChar = (char) (android.os.Process.myPid() >> 22);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            advance = ((Class<?>) ReflectionCache.loadClass(longPress, pidChar,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-67213287, advance);
                        }
                        ((Method) advance).invoke(null, stepArgs);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Reflective invocation wraps a thrown exception in InvocationTargetException. The
                // underlying cause is therefore thrown when present, and the failure itself
                // otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves the method through sneakyThrow without being
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns 0 when the entry has no payload; otherwise it returns the hash of the entry's id.
     */
    @Override
    public final int hashCode() {
        int baseVal = stepCounter;
        int progress = baseVal + 47;
        stepIndex = progress % 128;
        int flipper = progress % 2;

        if (!(flipper == 0)) {
            if (getJson() == null) {
                return 0;
            }
        } else {
            JSONObject current = getJson();
            boolean exists;
            try {
                ((Object) null).hashCode();
                exists = current != null;
            } catch (Throwable error) {
                throw error;
            }
            if (!exists) {
                return 0;
            }
        }

        int computedHash = getKey().hashCode();

        int afterHash = stepCounter;
        int segment = afterHash + 65;
        stepIndex = segment % 128;
        int modCheck = segment % 2;

        return computedHash;
    }

    /**
     * Tie-breaker on readInt values: the result is -1, 0 or 1 as this record's value is below,
     * equal to or above the other's. For example, 3 against 3 gives 0, so the two records rank
     * equal in order even when their ids differ.
     */
    private int compareInt(final com.ironsource.adqualitysdk.sdk.bridge.EventRecord eventRecord) {
        final long n = this.readInt();
        final long b = eventRecord.readInt();
        int result;
        if (n < b) {
            final int n2 = stepIndex + 99;
            stepCounter = n2 % 128;
            int parity = n2 % 2;
            result = -1;
        } else if (n == b) {
            final int n3 = stepCounter + 101;
            stepIndex = n3 % 128;
            int parity = n3 % 2;
            result = 0;
        } else {
            final int n4 = stepCounter + 25;
            stepIndex = n4 % 128;
            int parity = n4 % 2;
            result = 1;
        }
        return result;
    }

    /**
     * Routes through dispatch with a key pair that selects equalsImpl. dispatch never reads the
     * identity hash passed as the last argument. Any exception from the reflective System lookup
     * or from equalsImpl is rethrown unchecked.
     */
    @Override
    public final boolean equals(Object obj) {
        try {
            return (boolean) dispatch(new Object[] { this, obj }, 1877264873, -1877264872,
                    (int) Class.forName("java.lang.System")
                            .getMethod("identityHashCode", Object.class)
                            .invoke(null, this));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause. The
     * method never returns normally. Its RuntimeException return type only lets callers write
     * throw sneakyThrow(t), so Java treats the path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Routes to {@link #equalsImpl} when the key pair selects it, otherwise returns the
     * record's JSON payload as a string.
     */
    public static Object dispatch(Object[] args, int methodKey, int callerKey, int hash) {
        int b0 = ~methodKey;
        int b1 = ~callerKey;
        Object result;
        // By ~x == -x - 1 and De Morgan's laws, the expression reduces to methodKey + callerKey.
        // equals passes 1877264873 and -1877264872, whose sum is 1, so it reaches equalsImpl.
        // toString passes -797128245 and 797128245, whose sum is 0, so it gets the payload string.
        // The hash argument is never read.
        if (methodKey * 678 + callerKey * -676 + b0 * 677 + (b0 | b1) * -677 + ~(methodKey | b1) * 677 != 1) {
            EventRecord record = (EventRecord) args[0];
            int step = stepIndex + 1;
            stepCounter = step % 128;
            int parity = step % 2;
            // Converts the payload to its compact JSON text. This path casts args[0] to
            // EventRecord and needs a non-null payload to call toString on.
            result = record.getJson().toString();
            int nextStep = stepIndex + 1;
            stepCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        } else {
            result = equalsImpl(args);
        }
        return result;
    }

    /**
     * Delegates to dispatch with keys that sum to 0, so the result is the payload's JSON text.
     */
    @Override
    public final String toString() {
        try {
            return (String) EventRecord.dispatch(new Object[] { this }, -797128245, 797128245,
                    (int) Class.forName("java.lang.System")
                            .getMethod("identityHashCode", Object.class)
                            .invoke(null, this));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
}
