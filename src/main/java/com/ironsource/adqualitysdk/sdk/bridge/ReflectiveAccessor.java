/*
 * Wraps one reflected field, a collection or a map, together with its owning object and a parent
 * invocation. It exposes them through typed getters and through the name-based dispatcher invoke3.
 * invoke3 hashes the requested name and confirms it against a string produced by decryptString. It
 * then maps the name to a slot that reads or writes the field value, returns the wrapped field,
 * collection, map or parent, or reports which of them is present. Field reads go through invokeOp,
 * whose selector arithmetic chooses between returning the Field object and reading its value. The
 * static counters are shared by all instances, and decryptString relies on keyTable having been
 * filled by initKeys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * T is the type of the value read and written through the field; getValue casts to it unchecked,
 * so a mismatched T only surfaces where the caller uses the result.
 */
public final class ReflectiveAccessor<T> extends ArgumentReader implements ReflectiveInvoker, Invocation<T> {
    /**
     * Eighteen key entries set by initKeys; decryptString passes each through a reflectively
     * loaded method before use, indexing entries 0 to 15 in the rounds and 16 and 17 in the final
     * XOR.
     */
    private static int[] keyTable;
    /**
     * Counters kept modulo 128 and advanced by decryptString; their parity chooses between the two
     * round branches there.
     */
    private static int decodeSeqA;
    private static int decodeSeqB = 1;
    /**
     * Shared counters kept modulo 128 and advanced by the accessor methods of every instance.
     */
    private static int sequence = 1;
    private static int lastSlot;

    static {
        // Runs first so keyTable is filled before any decode can be triggered.
        initKeys();
        ViewConfiguration.getScrollFriction();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.lastIndexOf("", '0', 0, 0);
        KeyEvent.normalizeMetaState(0);
        ExpandableListView.getPackedPositionChild(0L);
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.myTid();
        int i = sequence + 69;
        lastSlot = i % 128;
        int unused = i % 2;
    }

    /**
     * Set only by the Field constructor; reads and writes go through Field.get and Field.set on
     * target.
     */
    private Field field;

    /**
     * Set only by the Collection constructor; getCollection returns it as is.
     */
    private Collection collection;

    /**
     * Set only by the Map constructor; getMap returns it as is.
     */
    private Map map;

    /**
     * Owner passed to Field.get and Field.set; for collection and map wrappers readValue returns
     * this object as the value.
     */
    private Object target;

    /**
     * Returned unchanged by getParent and may be null.
     */
    private Invocation parent;

    // Selects between the wrapped field and the resolved value depending on the selector arguments.
    public static Object invokeOp(Object[] args, int x, int y, int z) {
        // The condition reduces to x + y for every z, in wrapping int arithmetic, as a check on
        // each bit combination shows. For example, all bits clear gives 0, and x and y set with z
        // clear gives 2. So z, the identity hash passed by callers, never changes the branch.
        // getField passes 1843969198 and -1843969198, which sum to 0, so it takes this first
        // branch and gets the Field object. getValue passes 2037269918 and -2037269917, which sum
        // to 1, so it falls through to readValue.
        int notY = ~y;
        int notZ = ~z;
        Object result;
        if (x * -830 + y * 832 + (~(notY | notZ) | ~(x | y | z)) * -831 + ~(notY | x | z) * -1662
                + (~(x | z) | ~(~x | notZ) | ~(y | z)) * 831 != 1) {
            // args[0] must be a ReflectiveAccessor; any other element type throws
            // ClassCastException.
            ReflectiveAccessor accessor = (ReflectiveAccessor) args[0];
            int i = lastSlot + 33;
            int next = sequence = i % 128;
            int unused = i % 2;
            result = accessor.field;
            int i2 = next + 19;
            lastSlot = i2 % 128;
            int unused2 = i2 % 2;
        } else {
            // Only a selector sum of exactly 1 reaches the value read.
            result = readValue(args);
        }
        return result;
    }

    ReflectiveAccessor(Field field, Object target, Invocation parent) {
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    ReflectiveAccessor(Collection collection, Object target, Invocation parent) {
        this.collection = collection;
        this.target = target;
        this.parent = parent;
    }

    ReflectiveAccessor(Map map, Object target, Invocation parent) {
        this.map = map;
        this.target = target;
        this.parent = parent;
    }

    // Reads the field's value, or returns the target itself when wrapping a collection or map.
    private static Object readValue(Object[] args) {
        // Same requirement as invokeOp: args[0] must be a ReflectiveAccessor.
        ReflectiveAccessor accessor = (ReflectiveAccessor) args[0];
        if (accessor.hasField()) {
            int i = sequence + 91;
            lastSlot = i % 128;
            int unused = i % 2;
            // Field.get failures, such as an inaccessible field or a target of the wrong class,
            // become null. A null result can therefore mean either a stored null or a failed read.
            try {
                return accessor.field.get(accessor.target);
            } catch (Exception e) {
                return null;
            }
        }
        // Unlike getCollection and getMap, which return the wrapped container, this path hands
        // back target.
        if (accessor.hasCollection() || accessor.hasMap()) {
            Object value = accessor.target;
            int i = sequence + 111;
            lastSlot = i % 128;
            if (i % 2 == 0) {
                return value;
            }
            try {
                ((Object) null).hashCode();
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Reached when no field, collection or map is reported present, for instance when a
        // constructor received null.
        return null;
    }

    private void setValue(T value) {
        // Writes only when a field is wrapped; collection and map wrappers ignore the value.
        int i = sequence + 95;
        lastSlot = i % 128;
        int unused = i % 2;
        if (hasField()) {
            // Any exception from Field.set is swallowed, such as a final or inaccessible field or
            // a value of the wrong type. The caller gets no sign that the write failed.
            try {
                field.set(target, value);
            } catch (Exception e) {
                return;
            }
            int i2 = sequence + 125;
            lastSlot = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    ((Object) null).hashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    private boolean hasField() {
        int i = sequence + 113;
        int next = i % 128;
        lastSlot = next;
        int unused = i % 2;
        // A null field always yields false.
        if (field != null) {
            next += 73;
            sequence = next % 128;
            return next % 2 != 0;
        }
        return false;
    }

    private boolean hasCollection() {
        int i = sequence;
        int i2 = i + 113;
        int next = i2 % 128;
        lastSlot = next;
        int unused = i2 % 2;
        // A null collection always yields false.
        if (this.collection == null) {
            int i3 = i + 71;
            lastSlot = i3 % 128;
            int unused2 = i3 % 2;
            return false;
        }
        next += 41;
        sequence = next % 128;
        if (next % 2 != 0) {
            return true;
        }
        try {
            int length = 71 / 0;
            return true;
        } catch (Throwable th) {
            throw th;
        }
    }

    private boolean hasMap() {
        int i = sequence + 21;
        int next = i % 128;
        lastSlot = next;
        int unused = i % 2;
        // A null map yields false; a non-null map returns true at the end.
        if (map == null) {
            next += 93;
            sequence = next % 128;
            if (next % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return false;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return false;
        }
        return true;
    }

    // Decodes an encrypted string with the block cipher and the key table.
    private static void decryptString(int[] keys, int length, Object[] out) {
        // Works on pairs of ints. Each pass splits keys[blockIndex] and keys[blockIndex + 1] into
        // four 16-bit chars and runs up to 16 rounds that mix the halves with round keys. It then
        // writes four chars to result. result holds two chars per input int, and out[0] keeps the
        // first length of them.
        try {
            BlockState state = new BlockState();
            char[] temp = new char[4];
            // Two chars per input int; a length larger than this makes the String constructor
            // throw.
            char[] result = new char[keys.length * 2];
            // Each keyTable entry goes through the static method C of a class fetched by
            // ReflectionCache.loadClass. The Method is stored in ReflectionCache.methodCache under
            // a fixed key, so later entries and calls reuse it instead of looking it up again.
            int[] inputKeys = keyTable;
            Throwable error;
            failed: {
                if (inputKeys != null) {
                    int next = decodeSeqB + 15;
                    decodeSeqA = next % 128;
                    int unused = next % 2;
                    int len = inputKeys.length;
                    int[] tmp = new int[len];
                    for (int idx = 0; idx < len; idx++) {
                        int step = decodeSeqB + 107;
                        decodeSeqA = step % 128;
                        int unused2 = step % 2;
                        int val = inputKeys[idx];
                        int intValue;
                        try {
                            Object[] callArgs = {val};
                            Object cachedMethod = ReflectionCache.methodCache.get(-882440031);
                            if (cachedMethod == null) {
                                cachedMethod = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() >> 8,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1), 40 - TextUtils.indexOf("", '0')))
                                        .getMethod("C", int.class);
                                ReflectionCache.methodCache.put(-882440031, cachedMethod);
                            }
                            intValue = (Integer) ((Method) cachedMethod).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        tmp[idx] = intValue;
                    }
                    inputKeys = tmp;
                }
                // arr is sized from the first transformed table and filled from the second; both
                // come from the same keyTable.
                int n2 = inputKeys.length;
                int[] arr = new int[n2];
                int[] roundKeys = keyTable;
                if (roundKeys != null) {
                    int len = roundKeys.length;
                    int[] tmp = new int[len];
                    for (int idx = 0; idx < len; idx++) {
                        int val = roundKeys[idx];
                        int intValue;
                        try {
                            Object[] callArgs = {val};
                            Object cachedMethod = ReflectionCache.methodCache.get(-882440031);
                            if (cachedMethod == null) {
                                int green = Color.green(0);
                                float minVolume = AudioTrack.getMinVolume();
                                cachedMethod = ((Class) ReflectionCache.loadClass(green,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        40 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("C", int.class);
                                ReflectionCache.methodCache.put(-882440031, cachedMethod);
                            }
                            intValue = (Integer) ((Method) cachedMethod).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        tmp[idx] = intValue;
                    }
                    roundKeys = tmp;
                }
                System.arraycopy(roundKeys, 0, arr, 0, n2);
                state.blockIndex = 0;
                blocks: while (true) {
                    if (state.blockIndex < keys.length) {
                        // The high and low 16 bits of each int become chars, and left and right
                        // are rebuilt from them as the two 32-bit halves of the block.
                        temp[0] = (char) (keys[state.blockIndex] >> 16);
                        temp[1] = (char) keys[state.blockIndex];
                        temp[2] = (char) (keys[state.blockIndex + 1] >> 16);
                        temp[3] = (char) keys[state.blockIndex + 1];
                        state.left = (temp[0] << 16) + temp[1];
                        state.right = (temp[2] << 16) + temp[3];
                        BlockState.prepareKeys(arr);
                        int round = 0;
                        // Each round combines the left half with arr[round] and passes it through
                        // BlockState.substitute. The result goes, with the state, to reflective
                        // method z. Its return becomes the new right half, while the old right
                        // half becomes the left.
                        while (round < 16) {
                            int step = decodeSeqA + 97;
                            decodeSeqB = step % 128;
                            if (step % 2 == 0) {
                                state.left |= arr[round];
                                int substituted = BlockState.substitute(state.left);
                                int intValue;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = state;
                                    callArgs[2] = state;
                                    callArgs[1] = substituted;
                                    callArgs[0] = state;
                                    Object cachedMethod = ReflectionCache.methodCache.get(574736634);
                                    if (cachedMethod == null) {
                                        int first = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        cachedMethod = ((Class) ReflectionCache.loadClass(first,
                                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40))
                                                .getMethod("z", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(574736634, cachedMethod);
                                    }
                                    intValue = (Integer) ((Method) cachedMethod).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = intValue;
                                round += 100;
                                continue;
                            }
                            state.left ^= arr[round];
                            int substituted = BlockState.substitute(state.left);
                            int intValue;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = substituted;
                                callArgs[0] = state;
                                Object cachedMethod = ReflectionCache.methodCache.get(574736634);
                                if (cachedMethod == null) {
                                    cachedMethod = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            41 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("z", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(574736634, cachedMethod);
                                }
                                intValue = (Integer) ((Method) cachedMethod).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                            round++;
                        }
                        // After the rounds the last swap is undone. The halves are then XORed with
                        // arr[16] and arr[17], which is why the table needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= arr[16];
                        state.left ^= arr[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // Unsigned shifts split the halves back into four chars so the high char
                        // is not sign-filled.
                        temp[0] = (char) (state.left >>> 16);
                        temp[1] = (char) state.left;
                        temp[2] = (char) (state.right >>> 16);
                        temp[3] = (char) state.right;
                        BlockState.prepareKeys(arr);
                        // Four chars are written starting at blockIndex * 2, matching two output
                        // chars per input int.
                        result[state.blockIndex * 2] = temp[0];
                        result[state.blockIndex * 2 + 1] = temp[1];
                        result[state.blockIndex * 2 + 2] = temp[2];
                        result[state.blockIndex * 2 + 3] = temp[3];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object cachedMethod = ReflectionCache.methodCache.get(-980079902);
                            if (cachedMethod == null) {
                                int argb = Color.argb(0, 0, 0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                cachedMethod = ((Class) ReflectionCache.loadClass(argb,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 41))
                                        .getMethod("A", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-980079902, cachedMethod);
                            }
                            ((Method) cachedMethod).invoke(null, callArgs);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Keeps only the first length chars, dropping any trailing chars of the last
                    // block.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Method.invoke wraps the callee's exception in InvocationTargetException, so the
            // cause, when present, is rethrown instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private Collection getCollection() {
        int i = sequence + 19;
        lastSlot = i % 128;
        Collection collection2;
        if (i % 2 == 0) {
            // Null for field and map wrappers.
            collection2 = this.collection;
        } else {
            collection2 = this.collection;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return collection2;
    }

    private Map getMap() {
        int i = sequence + 103;
        lastSlot = i % 128;
        Map map2;
        if (i % 2 != 0) {
            // Null for field and collection wrappers.
            map2 = this.map;
            try {
                int length = 54 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            map2 = this.map;
        }
        return map2;
    }

    private Invocation getParent() {
        int i = lastSlot + 25;
        int next = i % 128;
        sequence = next;
        Invocation invocation;
        if (i % 2 == 0) {
            // The parent is handed back without being checked or copied.
            invocation = this.parent;
            try {
                int length = 11 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            invocation = this.parent;
        }
        next += 93;
        lastSlot = next % 128;
        int unused = next % 2;
        return invocation;
    }

    @Override
    public final Object invoke3(String methodName, List<Object> args, EventCallback cb) {
        // Exceptions from any slot, including reflective failures, are rethrown as they are
        // through sneakyThrow.
        try {
            int i = sequence + 111;
            lastSlot = i % 128;
            int parity = i % 2;
            // methodName must not be null, or hashCode throws NullPointerException, which is
            // rethrown.
            int hashCode = methodName.hashCode();
            if (parity != 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            // slot stays -1 unless the hash matches and the decoded name also equals methodName.
            // The equals check stops a different name with the same hash code from selecting a
            // slot.
            int slot = -1;
            switch (hashCode) {
                case 2058833392: {
                    Object[] out = new Object[1];
                    // The second argument to decryptString sets how many decoded chars form the
                    // expected name.
                    decryptString(new int[]{-324873724, 1116231218, 768141391, -1724378330},
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 7, out);
                    if (methodName.equals(((String) out[0]).intern())) {
                        slot = 2;
                    }
                    break;
                }
                case 1967798203: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] out = new Object[1];
                    decryptString(new int[]{1457381514, 1859191757, 1931216616, -642256713},
                            9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), out);
                    if (methodName.equals(((String) out[0]).intern())) {
                        slot = 0;
                    }
                    break;
                }
                case 1953253188: {
                    Object[] out = new Object[1];
                    decryptString(new int[]{-1371832172, -444780026, 786049221, 418150199},
                            Color.blue(0) + 8, out);
                    if (methodName.equals(((String) out[0]).intern())) {
                        slot = 3;
                    }
                    break;
                }
                case 1406685743: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] out = new Object[1];
                    decryptString(new int[]{-1745780982, 1716983057, 1931216616, -642256713},
                            9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), out);
                    if (methodName.equals(((String) out[0]).intern())) {
                        slot = 1;
                    }
                    break;
                }
                case 700591008: {
                    Object[] out = new Object[1];
                    decryptString(new int[]{1051048774, 940375079, 260583685, -998501780, 977279321, 1230564884},
                            9 - View.getDefaultSize(0, 0), out);
                    if (methodName.equals(((String) out[0]).intern())) {
                        slot = 8;
                    }
                    break;
                }
                case 429960040: {
                    Object[] out = new Object[1];
                    decryptString(new int[]{1927324988, -587390099, -1433699605, 363481566, 738803289, 1372040183},
                            TextUtils.getOffsetBefore("", 0) + 12, out);
                    if (methodName.equals(((String) out[0]).intern())) {
                        slot = 4;
                    }
                    break;
                }
                case 100472786: {
                    Object[] out = new Object[1];
                    decryptString(new int[]{-687899094, -670156202, -716630953, 1615253063},
                            -16777211 - Color.rgb(0, 0, 0), out);
                    if (methodName.equals(((String) out[0]).intern())) {
                        slot = 6;
                    }
                    break;
                }
                case -1249356250: {
                    Object[] out = new Object[1];
                    decryptString(new int[]{1058750272, -776845016, 1647288708, -706354567},
                            MotionEvent.axisFromString("") + 7, out);
                    if (methodName.equals(((String) out[0]).intern())) {
                        slot = 7;
                    }
                    break;
                }
                case -2039060844: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] out = new Object[1];
                    decryptString(new int[]{-1768361362, 1284696213, 1940028443, -1982935334, -1926015962,
                            -137005497, -487820986, -1536023938},
                            13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), out);
                    if (methodName.equals(((String) out[0]).intern())) {
                        slot = 5;
                    }
                    break;
                }
                default:
                    break;
            }
            // Slots 0 and 3 call invokeOp with selector pairs that sum to 1 and 0, the same as
            // getValue and getField. The identity hash is fetched through reflection and passed as
            // z but does not affect the branch.
            switch (slot) {
                case 0:
                    return invokeOp(new Object[]{this}, 2037269918, -2037269917,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode",
                                    Object.class).invoke(null, this)).intValue());
                case 1:
                    // Uses argument 0 as the new value with an unchecked cast to T. A value of the
                    // wrong type only shows up as a Field.set failure that setValue swallows.
                    setValue((T) getArgument(args, 0, Object.class));
                    return null;
                case 2:
                    // The boolean result is boxed to Boolean for the Object return.
                    return hasField();
                case 3:
                    return (Field) invokeOp(new Object[]{this}, 1843969198, -1843969198,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode",
                                    Object.class).invoke(null, this)).intValue());
                case 4: {
                    Boolean hasCollection = hasCollection();
                    int i3 = sequence + 67;
                    lastSlot = i3 % 128;
                    if (i3 % 2 != 0) {
                        try {
                            ((Object) null).hashCode();
                            return hasCollection;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return hasCollection;
                }
                case 5: {
                    // Returns the wrapped collection itself, not target as readValue does.
                    Collection collection2 = getCollection();
                    int i3 = sequence + 77;
                    lastSlot = i3 % 128;
                    int unused = i3 % 2;
                    return collection2;
                }
                case 6:
                    return hasMap();
                case 7:
                    return getMap();
                case 8:
                    return getParent();
                // Names that match no slot return null instead of throwing.
                default: {
                    int i3 = lastSlot + 81;
                    sequence = i3 % 128;
                    int unused = i3 % 2;
                    return null;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static void initKeys() {
        // Eighteen entries: sixteen round keys followed by the two used in the final XOR of each
        // block.
        keyTable = new int[]{-1405345361, -318717274, -1343772492, 296869033, -239274141, -1111348009, -2014521230, 1075066371, -1986794456, -260647182, 716848602, 473325923, 840635435, -1702598104, 1539615700, 1612550445, 1168503478, 1557772030};
    }

    @Override
    public final Field getField() {
        try {
            // The selector pair sums to 0, so invokeOp returns the Field object, which is null for
            // collection and map wrappers.
            return (Field) invokeOp(new Object[]{this}, 1843969198, -1843969198,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final T getValue() {
        try {
            // The selector pair sums to 1, so invokeOp delegates to readValue; the cast to T is
            // unchecked.
            return (T) invokeOp(new Object[]{this}, 2037269918, -2037269917,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to the type parameter is erased, so the original throwable is thrown unchanged.
        // The declared return type lets callers write throw sneakyThrow(...) to end control flow.
        throw (E) thrown;
    }
}
