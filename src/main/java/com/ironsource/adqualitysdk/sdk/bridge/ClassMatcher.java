/*
 * Holds a class-matching configuration (target class, mode, enabled flag, a list of classes, an
 * optional interface list and an index, plus the flags, mask, active and level fields it inherits)
 * and fills it through a nested Builder that is driven by name. Callers go through
 * Builder.invoke3. It maps a method-name string to a private setter by hash code, then confirms
 * the match against a name decoded at call time. Each setter changes the single ClassMatcher that
 * the builder owns. The two static decoders read key fields set in the static initializer and call
 * methods found by reflection and cached in ReflectionCache. Most builder and decoder methods also
 * advance shared static counters modulo 128, so those fields are written by every instance and
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder whose getters return the live fields. getClasses hands out the internal list
 * itself, so a caller that modifies it changes the matcher.
 */
public class ClassMatcher extends BaseMatcher {
    private Class target;
    /**
     * Any int set through the builder. Reset puts it back to 0.
     */
    private int mode;
    private boolean enabled;
    /**
     * Created once per matcher and only ever cleared by reset, so the same list object lasts for
     * the matcher's whole life.
     */
    private List<Class> classes = new ArrayList<>();
    /**
     * Stays null until setInterfaces runs, unlike classes, which is always a non-null list.
     */
    private List<Class> interfaces;
    /**
     * Reset sets this to -1, which is its value until setIndex is called.
     */
    private int index;

    public ClassMatcher() {
        // The constructor goes through reset, so a fresh matcher and a reset one start in the same
        // state.
        this.reset();
    }

    @Override
    protected final void reset() {
        // Base fields are reset first, so the subclass defaults below are applied on top of them.
        super.reset();
        this.target = null;
        this.mode = 0;
        // Matchers start enabled. Only setEnabled can turn this off.
        this.enabled = true;
        this.classes.clear();
        this.interfaces = null;
        this.index = -1;
    }

    public final Class getTarget() {
        return this.target;
    }

    public final int getMode() {
        return this.mode;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns the internal list, not a copy.
     */
    public final List<Class> getClasses() {
        return this.classes;
    }

    public final List<Class> getInterfaces() {
        // May return null when no interface list was set.
        return this.interfaces;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * Its setters are reached only through invoke3 by name. It wraps one ClassMatcher, and each
     * setter returns this builder so calls can be chained.
     */
    public static final class Builder extends BaseBuilder implements ReflectiveInvoker {
        // Opaque control-flow counters used by the string decoders.
        private static int decodeState;
        /**
         * The two decoders advance decodeSeed and decodeState, and the builder methods advance
         * flowSeed and flowState. All four are static, so every Builder shares them.
         */
        private static int decodeSeed = 1;
        // Opaque control-flow counters used by the builder methods.
        private static int flowSeed = 1;
        /**
         * Key material for decodeGrid. gridWidth is passed through a reflective method to get the
         * grid width, and gridAlphabet is passed through the same method one char at a time.
         */
        private static char gridWidth;
        private static char[] gridAlphabet;
        /**
         * keyPart0 to keyPart3 feed decodeFeistel's round arithmetic. Only initKeys writes them.
         */
        private static char keyPart2;
        private static char keyPart0;
        private static char keyPart1;
        private static char keyPart3;
        private static int flowState;
        /**
         * The one matcher this builder changes. build returns this same object, so later setter
         * calls still change a matcher that was already handed out.
         */
        private ClassMatcher matcher = new ClassMatcher();

        static {
            // The key fields must be filled before any decoder runs, so this is the first step of
            // class initialisation.
            initKeys();
            Color.green(0);
            ViewConfiguration.getMinimumFlingVelocity();
            Gravity.getAbsoluteGravity(0, 0);
            SystemClock.uptimeMillis();
            ViewConfiguration.getLongPressTimeout();
            TextUtils.lastIndexOf("", '0');
            TextUtils.lastIndexOf("", '0', 0);
            Color.red(0);
            // flowSeed starts at 1, so flowState becomes 80 here before any builder method runs.
            int entry = flowSeed + 79;
            flowState = entry % 128;
            if (entry % 2 != 0) {
                ((Object) null).hashCode();
            }
        }

        // Picks applyConfig when the mixed boolean-arithmetic expression equals 1, applyReset otherwise.
        public static Object dispatchFlag(Object[] args, int first, int second, int third) {
            // Bit by bit the expression reduces to first + second, and third has no effect. Per
            // bit, (a,b) of (0,0), (0,1), (1,0), (1,1) gives 0, 1, 1, 2 for either value of the
            // third bit. Case 7 passes -14466416 and 14466417, which sum to 1, so it reaches
            // applyConfig. Case 9 passes -412159364 and 412159364, which sum to 0, so it reaches
            // applyReset.
            int notFirst = ~first;
            int notSecond = ~second;
            return first * 70 + second * -68 + (~(notFirst | notSecond | third) | ~(first | second | third)) * 69
                    + (~(second | third) | (~(notFirst | third) | ~(notFirst | second))) * -69
                    + ~(first | notSecond) * 69 != 1 ? applyReset(args) : applyConfig(args);
        }

        private Builder setTarget(Class cls) {
            // Advances the shared counters on entry and on exit. The assignment in between is the
            // only change to the matcher.
            int entry = flowState + 99;
            flowSeed = entry % 128;
            int entryParity = entry % 2;
            this.matcher.target = cls;
            int exit = flowState + 89;
            flowSeed = exit % 128;
            if (exit % 2 != 0) {
                return this;
            }
            int length = ((Object[]) null).length;
            return this;
        }

        private Builder setMode(int value) {
            int entry = flowState + 101;
            flowSeed = entry % 128;
            int entryParity = entry % 2;
            // Any int is accepted, with no range check.
            this.matcher.mode = value;
            int exit = flowSeed + 51;
            flowState = exit % 128;
            int exitParity = exit % 2;
            return this;
        }

        // Decodes a string protected by a 16-round Feistel cipher whose round functions are resolved reflectively.
        private static void decodeFeistel(String encoded, int length, Object[] out) {
            try {
                int entry = decodeSeed + 9;
                decodeState = entry % 128;
                int entryParity = entry % 2;
                char[] input = (char[]) (encoded == null ? encoded : encoded.toCharArray());
                BlockCursor cursor = new BlockCursor();
                // The output has the input's length, but only the first length characters become
                // the result, so length must not exceed the input size.
                char[] output = new char[input.length];
                cursor.position = 0;
                char[] block = new char[2];
                // Characters are handled in pairs at position and position + 1, so the input
                // length is expected to be even.
                while (cursor.position < input.length) {
                    block[0] = input[cursor.position];
                    block[1] = input[cursor.position + 1];
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds, wrapping
                    // as an int. Round 0 uses 58224, round 1 uses 17721 and round 2 uses -22782.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        attempt: {
                            if (round < 16) {
                                int roundStep = decodeSeed + 99;
                                decodeState = roundStep % 128;
                                int roundParity = roundStep % 2;
                                // The right half is updated first from the left half, then the
                                // left half from the new right half, so each update sees the other
                                // half's latest value.
                                char right = block[1];
                                // By Java precedence this is (block[0] + sum) ^ ((block[0] << 4) +
                                // key), where the key part is XORed with a long constant and cut
                                // to its low 16 bits by the char cast.
                                int mixed = block[0] + sum ^ (block[0] << 4)
                                        + (char) (int) (keyPart0 ^ 0x27a9b000c0cd3254L);
                                int shifted = block[0] >>> 5;
                                char key = keyPart1;
                                char decodedRight;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = (int) key;
                                    callArgs[2] = shifted;
                                    callArgs[1] = mixed;
                                    callArgs[0] = (int) right;
                                    // The round method is looked up once by this integer key and
                                    // cached in ReflectionCache.methodCache, so later rounds and
                                    // calls reuse it. Both half updates use the same cache key.
                                    Object method = ReflectionCache.methodCache.get(-810904765);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ReflectionCache.loadClass(
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                                (char) TextUtils.indexOf("", "", 0),
                                                41 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-810904765, method);
                                    }
                                    // The round method takes the current half, the mixed value,
                                    // the shifted value and a key part, and returns the new half
                                    // as a Character.
                                    decodedRight = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    // Any failure leaves the attempt block with the throwable
                                    // saved. Below, it is unwrapped to its cause, so an
                                    // InvocationTargetException surfaces as the exception the
                                    // round method threw.
                                    failure = e;
                                    break attempt;
                                }
                                block[1] = decodedRight;
                                char left = block[0];
                                int mixedLeft = block[1] + sum ^ (block[1] << 4)
                                        + (char) (int) (keyPart2 ^ 0x27a9b000c0cd3254L);
                                int shiftedLeft = block[1] >>> 5;
                                char leftKey = keyPart3;
                                char decodedLeft;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = (int) leftKey;
                                    callArgs[2] = shiftedLeft;
                                    callArgs[1] = mixedLeft;
                                    callArgs[0] = (int) left;
                                    Object method = ReflectionCache.methodCache.get(-810904765);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                40 - android.os.Process.getGidForName("")))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-810904765, method);
                                    }
                                    decodedLeft = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break attempt;
                                }
                                // sum only changes once both halves have used it, so the two
                                // updates in one round share the same value.
                                block[0] = decodedLeft;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // After 16 rounds the pair is written back to the same two positions
                            // in the output.
                            output[cursor.position] = block[0];
                            output[cursor.position + 1] = block[1];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = cursor;
                                callArgs[0] = cursor;
                                // The cursor is passed to a cached reflective method, and this
                                // loop has no increment of its own, so moving cursor.position to
                                // the next pair depends on that call.
                                Object method = ReflectionCache.methodCache.get(290860264);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                            41 - View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(290860264, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                // Leaves the inner round loop and goes back to the outer pair
                                // loop.
                                break;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // Reached only after a failure in one of the reflective calls.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Only length characters are kept, so trailing characters are dropped when length
                // is shorter than the input.
                String decodedText = new String(output, 0, length);
                int exit = decodeSeed + 69;
                decodeState = exit % 128;
                if (exit % 2 != 0) {
                    ((Object) null).hashCode();
                    out[0] = decodedText;
                    return;
                }
                // The result is returned through out[0] rather than as a return value.
                out[0] = decodedText;
            } catch (Throwable thrown) {
                // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so
                // this method needs no throws clause.
                throw sneakyThrow(thrown);
            }
        }

        private Builder setEnabled(boolean value) {
            int entry = flowSeed + 23;
            flowState = entry % 128;
            int entryParity = entry % 2;
            // Passing false here is the only way to clear the true that reset sets.
            this.matcher.enabled = value;
            int exit = flowState + 59;
            flowSeed = exit % 128;
            if (!(exit % 2 == 0)) {
                return this;
            }
            int length = ((Object[]) null).length;
            return this;
        }

        private Builder toggleFlags(int value) {
            int entry = flowState + 59;
            flowSeed = entry % 128;
            BaseMatcher target;
            int updated;
            // Whether value is XORed or ORed into flags depends on the parity of flowState + 59 at
            // call time, so the result depends on earlier builder calls. With flowState at 80,
            // entry is 139, which is odd, so flags becomes value | flags.
            if (entry % 2 == 0) {
                target = this.matcher;
                updated = value ^ target.flags;
            } else {
                target = this.matcher;
                updated = value | target.flags;
            }
            target.flags = updated;
            int exit = flowState + 121;
            flowSeed = exit % 128;
            int exitParity = exit % 2;
            return this;
        }

        private Builder maskFlags(int value) {
            int entry = flowState + 37;
            flowSeed = entry % 128;
            BaseMatcher target;
            int updated;
            // An even flowState + 37 ANDs value into mask, and an odd one ORs it in. With
            // flowState at 80, entry is 117, which is odd, so mask becomes value | mask.
            if (entry % 2 == 0) {
                target = this.matcher;
                updated = value & target.mask;
            } else {
                target = this.matcher;
                updated = value | target.mask;
            }
            target.mask = updated;
            int exit = flowSeed + 13;
            flowState = exit % 128;
            if (exit % 2 != 0) {
                int length = ((Object[]) null).length;
                return this;
            }
            return this;
        }

        private static Object applyConfig(Object[] objArr) {
            // The args are this builder, the active flag and the level, in that order. Other types
            // fail the casts with ClassCastException.
            Builder builder = (Builder) objArr[0];
            boolean booleanValue = (Boolean) objArr[1];
            int intValue = ((Number) objArr[2]).intValue();
            int entry = flowSeed + 59;
            flowState = entry % 128;
            int entryParity = entry % 2;
            // Both fields are written together, so level is always the value passed with active.
            // It is -1 when invoke3 got no second argument.
            builder.matcher.active = booleanValue;
            builder.matcher.level = intValue;
            int exit = flowSeed + 65;
            flowState = exit % 128;
            if (!(exit % 2 != 0)) {
                return builder;
            }
            int quotient = 83 / 0;
            return builder;
        }

        private Builder addClass(Class cls) {
            int entry = flowSeed + 91;
            flowState = entry % 128;
            int entryParity = entry % 2;
            // Duplicates and nulls are appended as given, and the list keeps insertion order.
            this.matcher.classes.add(cls);
            int exit = flowSeed + 123;
            flowState = exit % 128;
            if (exit % 2 == 0) {
                return this;
            }
            int quotient = 83 / 0;
            return this;
        }

        private Builder setInterfaces(List<Class> list) {
            int entry = flowSeed + 15;
            flowState = entry % 128;
            if (entry % 2 == 0) {
                // The list is stored by reference, so later changes the caller makes to it show
                // through getInterfaces.
                this.matcher.interfaces = list;
            } else {
                this.matcher.interfaces = list;
                ((Object) null).hashCode();
            }
            int exit = flowState + 47;
            flowSeed = exit % 128;
            if (exit % 2 != 0) {
                return this;
            }
            int length = ((Object[]) null).length;
            return this;
        }

        private Builder setIndex(int value) {
            int entry = flowState + 27;
            flowSeed = entry % 128;
            int entryParity = entry % 2;
            // Replaces the -1 from reset. The value is not checked against the size of classes.
            this.matcher.index = value;
            int exit = flowState + 67;
            flowSeed = exit % 128;
            if (exit % 2 != 0) {
                return this;
            }
            int length = ((Object[]) null).length;
            return this;
        }

        private static Object applyReset(Object[] objArr) {
            // Reached from dispatchFlag when first + second is not 1. It puts the matcher back to
            // its constructor state, which removes every added class, and returns the builder.
            Builder builder = (Builder) objArr[0];
            int entry = flowSeed + 103;
            flowState = entry % 128;
            if (entry % 2 == 0) {
                builder.matcher.reset();
            } else {
                builder.matcher.reset();
                ((Object) null).hashCode();
            }
            return builder;
        }

        /**
         * No validation is done. A matcher with a null target and no classes is returned as it is.
         */
        private ClassMatcher build() {
            ClassMatcher classMatcher;
            int entry = flowSeed + 33;
            flowState = entry % 128;
            if (entry % 2 != 0) {
                classMatcher = this.matcher;
                ((Object) null).hashCode();
            } else {
                classMatcher = this.matcher;
            }
            return classMatcher;
        }

        @Override
        public final Object invoke3(String str, List<Object> list, EventCallback eventCallback)
                throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            // Dispatch has two stages. The first switch turns the name's hash code into an action
            // number after checking that the name equals the decoded string, and the second switch
            // runs the setter for that action. The loop never repeats, because every branch of the
            // second switch returns.
            while (true) {
                // A null name throws NullPointerException here.
                int hashCode = str.hashCode();
                // -1 is the level passed on for action 7 when only one argument is given.
                int level = -1;
                // action starts at 5, and the 391966482 case leaves it unchanged on a match, so
                // that name maps to toggleFlags.
                int action = 5;
                switch (hashCode) {
                    case -2020212392:
                        {
                            int decodedLength = 21 - Drawable.resolveOpacity(0, 0);
                            Object[] out = new Object[1];
                            decodeFeistel("", decodedLength, out);
                            // Hash codes can collide, so the name is also compared with the
                            // decoded string. A mismatch sets -1, which falls to the default
                            // branch and returns null.
                            if (str.equals(((String) out[0]).intern())) {
                                int step = flowSeed + 55;
                                flowState = step % 128;
                                int stepParity = step % 2;
                                action = 8;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case -600792781:
                        {
                            int decodedLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
                            Object[] out = new Object[1];
                            decodeFeistel("", decodedLength, out);
                            if (str.equals(((String) out[0]).intern())) {
                                action = 3;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 94094958:
                        {
                            int decodedLength = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte shift = (byte) (89 - TextUtils.getOffsetAfter("", 0));
                            Object[] out = new Object[1];
                            // This case decodes its name with decodeGrid, which takes a length and
                            // a byte shift instead of the Feistel keys.
                            decodeGrid(decodedLength, shift, "", out);
                            if (str.equals(((String) out[0]).intern())) {
                                action = 10;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 108404047:
                        {
                            int decodedLength = KeyEvent.normalizeMetaState(0) + 5;
                            byte shift = (byte) (12 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            Object[] out = new Object[1];
                            decodeGrid(decodedLength, shift, "", out);
                            if (str.equals(((String) out[0]).intern())) {
                                action = 9;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 132643084:
                        {
                            int decodedLength = 21 - TextUtils.indexOf("", "");
                            Object[] out = new Object[1];
                            decodeFeistel("", decodedLength, out);
                            if (str.equals(((String) out[0]).intern())) {
                                int step = flowSeed + 83;
                                flowState = step % 128;
                                int stepParity = step % 2;
                                action = 2;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 200590504:
                        {
                            int decodedLength = 24 - TextUtils.getOffsetBefore("", 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            byte shift = (byte) ((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 87);
                            Object[] out = new Object[1];
                            decodeGrid(decodedLength, shift, "", out);
                            if (str.equals(((String) out[0]).intern())) {
                                int step = flowState + 45;
                                flowSeed = step % 128;
                                int stepParity = step % 2;
                                action = 4;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 387034026:
                        {
                            int decodedLength = 18 - Color.red(0);
                            byte shift = (byte) (View.MeasureSpec.getMode(0) + 68);
                            Object[] out = new Object[1];
                            decodeGrid(decodedLength, shift, "", out);
                            if (str.equals(((String) out[0]).intern())) {
                                int step = flowSeed + 57;
                                flowState = step % 128;
                                int stepParity = step % 2;
                                action = 7;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 391966482:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int decodedLength = (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 20;
                            byte shift = (byte) (51 - View.resolveSize(0, 0));
                            Object[] out = new Object[1];
                            decodeGrid(decodedLength, shift, "", out);
                            if (str.equals(((String) out[0]).intern())) {
                                int step = flowSeed + 3;
                                flowState = step % 128;
                                int stepParity = step % 2;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 393987200:
                        {
                            int decodedLength = 19 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] out = new Object[1];
                            decodeFeistel("", decodedLength, out);
                            if (str.equals(((String) out[0]).intern())) {
                                action = 0;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 1423210564:
                        {
                            int decodedLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21;
                            Object[] out = new Object[1];
                            decodeFeistel("", decodedLength, out);
                            if (str.equals(((String) out[0]).intern())) {
                                int step = flowState + 79;
                                flowSeed = step % 128;
                                int stepParity = step % 2;
                                action = 6;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 1773646829:
                        {
                            int decodedLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18;
                            byte shift = (byte) (21 - TextUtils.indexOf("", "", 0, 0));
                            Object[] out = new Object[1];
                            decodeGrid(decodedLength, shift, "", out);
                            if (str.equals(((String) out[0]).intern())) {
                                action = 1;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    default:
                        // Unknown hash codes give action -1, so the result is null rather than an
                        // exception.
                        action = -1;
                        break;
                }
                switch (action) {
                    case 0:
                        // Each single-argument action reads only position 0 of list, and any extra
                        // elements are ignored.
                        return setTarget(getArgument(list, 0, Class.class));
                    case 1:
                        return setInterfaces(getArgument(list, 0, List.class));
                    case 2:
                        return setIndex(getArgument(list, 0, Integer.class).intValue());
                    case 3:
                        return setMode(getArgument(list, 0, Integer.class).intValue());
                    case 4:
                        return setEnabled(getArgument(list, 0, Boolean.class).booleanValue());
                    case 5:
                        return toggleFlags(getArgument(list, 0, Integer.class).intValue());
                    case 6:
                        return maskFlags(getArgument(list, 0, Integer.class).intValue());
                    case 7:
                        {
                            // Action 7 takes a required active flag and an optional level at
                            // position 1. It then goes through dispatchFlag, whose constants sum
                            // to 1 and so select applyConfig.
                            boolean active = getArgument(list, 0, Boolean.class).booleanValue();
                            if (list.size() > 1) {
                                level = getArgument(list, 1, Integer.class).intValue();
                            }
                            return (Builder) dispatchFlag(
                                    new Object[]{this, Boolean.valueOf(active), Integer.valueOf(level)},
                                    -14466416, 14466417, level);
                        }
                    case 8:
                        return addClass(getArgument(list, 0, Class.class));
                    case 9:
                        // The identity hash code of this builder is passed as the third argument,
                        // which does not affect the choice. The first two constants cancel to 0,
                        // so the matcher is reset.
                        return (Builder) dispatchFlag(new Object[]{this}, -412159364, 412159364,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, this)).intValue());
                    case 10:
                        // Action 10 ends the chain and returns the ClassMatcher instead of the
                        // builder.
                        return build();
                    default:
                        return null;
                }
            }
        }

        // Decodes a digraph-substituted string using a character grid of width gridWidth.
        private static void decodeGrid(int length, byte shift, String encoded, Object[] out) {
            try {
                Object source;
                if (encoded != null) {
                    int entry = decodeState + 27;
                    decodeSeed = entry % 128;
                    int entryParity = entry % 2;
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
                char[] input = (char[]) source;
                PairCursor cursor = new PairCursor();
                // gridAlphabet is passed one character at a time through a reflective method into
                // a new array on each call, so the static field itself is not changed.
                char[] alphabet = gridAlphabet;
                Throwable failure;
                attempt: {
                    if (alphabet != null) {
                        int alphabetLength = alphabet.length;
                        char[] decodedAlphabet = new char[alphabetLength];
                        for (int position = 0; position < alphabetLength; position++) {
                            int loopStep = decodeState + 125;
                            decodeSeed = loopStep % 128;
                            int loopParity = loopStep % 2;
                            char encodedChar = alphabet[position];
                            char decodedChar;
                            try {
                                Object[] callArgs = {(int) encodedChar};
                                Object method = ReflectionCache.methodCache.get(-881546301);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                            41 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-881546301, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break attempt;
                            }
                            decodedAlphabet[position] = decodedChar;
                        }
                        int afterStep = decodeSeed + 93;
                        decodeState = afterStep % 128;
                        int afterParity = afterStep % 2;
                        alphabet = decodedAlphabet;
                    }
                    // The grid width comes from gridWidth through the same cached method and key
                    // used for the alphabet.
                    char widthChar = gridWidth;
                    char width;
                    try {
                        Object[] callArgs = {(int) widthChar};
                        Object method = ReflectionCache.methodCache.get(-881546301);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.red(0),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    41 - KeyEvent.keyCodeFromString(""))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881546301, method);
                        }
                        width = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break attempt;
                    }
                    // The output holds exactly length characters, and the input must have at least
                    // that many.
                    char[] decoded = new char[length];
                    int pairedLength;
                    // An odd length leaves one trailing character, which is decoded alone by
                    // subtracting shift. For example, length 5 pairs positions 0 to 3 and shifts
                    // position 4.
                    if (length % 2 != 0) {
                        pairedLength = length - 1;
                        decoded[pairedLength] = (char) (input[pairedLength] - shift);
                    } else {
                        pairedLength = length;
                    }
                    // Pairs are decoded only when at least two characters are left after the odd
                    // one is set aside.
                    if (pairedLength > 1) {
                        int pairStep = decodeSeed + 115;
                        decodeState = pairStep % 128;
                        int pairParity = pairStep % 2;
                        cursor.position = 0;
                        while (cursor.position < pairedLength) {
                            cursor.first = input[cursor.position];
                            cursor.second = input[cursor.position + 1];
                            // Two equal characters are decoded without using the grid.
                            if (cursor.first == cursor.second) {
                                int sameStep = decodeState + 73;
                                decodeSeed = sameStep % 128;
                                if (sameStep % 2 == 0) {
                                    decoded[cursor.position] = (char) (cursor.first << shift);
                                    decoded[cursor.position << 0] = (char) (cursor.second >>> shift);
                                } else {
                                    decoded[cursor.position] = (char) (cursor.first - shift);
                                    decoded[cursor.position + 1] = (char) (cursor.second - shift);
                                }
                            } else {
                                int firstColumn;
                                try {
                                    Object[] callArgs = new Object[13];
                                    callArgs[12] = cursor;
                                    callArgs[11] = (int) width;
                                    callArgs[10] = cursor;
                                    callArgs[9] = cursor;
                                    callArgs[8] = (int) width;
                                    callArgs[7] = cursor;
                                    callArgs[6] = cursor;
                                    callArgs[5] = (int) width;
                                    callArgs[4] = cursor;
                                    callArgs[3] = cursor;
                                    callArgs[2] = (int) width;
                                    callArgs[1] = cursor;
                                    callArgs[0] = cursor;
                                    Object method = ReflectionCache.methodCache.get(-1705462189);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                                (char) TextUtils.indexOf("", ""),
                                                41 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                                .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-1705462189, method);
                                    }
                                    // This call gets the cursor and width and returns the first
                                    // character's column. The row and second-column fields
                                    // compared below are read from the cursor after this call.
                                    firstColumn = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break attempt;
                                }
                                // Three grid cases follow: same column, same row, and otherwise
                                // the rectangle rule.
                                if (firstColumn == cursor.secondColumn) {
                                    int firstIndex;
                                    try {
                                        Object[] callArgs = new Object[11];
                                        callArgs[10] = cursor;
                                        callArgs[9] = (int) width;
                                        callArgs[8] = cursor;
                                        callArgs[7] = (int) width;
                                        callArgs[6] = (int) width;
                                        callArgs[5] = cursor;
                                        callArgs[4] = cursor;
                                        callArgs[3] = (int) width;
                                        callArgs[2] = (int) width;
                                        callArgs[1] = cursor;
                                        callArgs[0] = cursor;
                                        Object method = ReflectionCache.methodCache.get(1445588609);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass(
                                                    MotionEvent.axisFromString("") + 1,
                                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 41))
                                                    .getMethod("", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                            ReflectionCache.methodCache.put(1445588609, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break attempt;
                                    }
                                    // In the same-column case the first index comes from a second
                                    // reflective call, while the second is computed directly as
                                    // row times width plus column.
                                    int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                    decoded[cursor.position] = alphabet[firstIndex];
                                    decoded[cursor.position + 1] = alphabet[secondIndex];
                                } else if (cursor.firstRow == cursor.secondRow) {
                                    // In the same-row case each column moves one step left and
                                    // wraps. Adding width - 1 before the modulo keeps it
                                    // non-negative, so with width 5, column 0 becomes 4 and column
                                    // 3 becomes 2.
                                    cursor.firstColumn = (cursor.firstColumn + width - 1) % width;
                                    cursor.secondColumn = (cursor.secondColumn + width - 1) % width;
                                    int firstIndex = cursor.firstRow * width + cursor.firstColumn;
                                    int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                    decoded[cursor.position] = alphabet[firstIndex];
                                    decoded[cursor.position + 1] = alphabet[secondIndex];
                                } else {
                                    // With a different row and column, each character takes the
                                    // other's column in its own row, the opposite corners of their
                                    // rectangle. With width 5, (row 1, column 0) and (row 2,
                                    // column 3) give indices 8 and 10.
                                    int firstIndex = cursor.firstRow * width + cursor.secondColumn;
                                    int secondIndex = cursor.secondRow * width + cursor.firstColumn;
                                    decoded[cursor.position] = alphabet[firstIndex];
                                    decoded[cursor.position + 1] = alphabet[secondIndex];
                                }
                            }
                            // Moves to the next pair. The loop stops at pairedLength, so the odd
                            // trailing character set earlier is not overwritten.
                            cursor.position += 2;
                        }
                    }
                    // Every output character, including the odd trailing one, is XORed with 0x359a
                    // after the grid step, so the grid and shift steps produce masked characters.
                    for (int position = 0; position < length; position++) {
                        decoded[position] ^= 0x359a;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Reached only when a reflective call failed. The cause is thrown when there is
                // one, otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Sets every key field the two decoders read. It runs from the static initializer, and
         * calling it again writes the same values again.
         */
        static void initKeys() {
            keyPart0 = '\u9eb4';
            keyPart3 = '\uf1a3';
            keyPart1 = '\udb36';
            keyPart2 = '\ue00c';
            gridWidth = '\u8ecb';
            gridAlphabet = new char[]{};
        }

        private Builder buildDefault() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            // Same dispatch as invoke3 action 9. The constants sum to 0, so the matcher is reset
            // and the builder is returned.
            return (Builder) dispatchFlag(new Object[]{this}, -412159364, 412159364,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        }

        private Builder buildWith(boolean z, int i) {
            // Same dispatch as action 7, but with an explicit level. The constants sum to 1, so
            // active and level are stored.
            return (Builder) dispatchFlag(new Object[]{this, Boolean.valueOf(z), Integer.valueOf(i)},
                    -14466416, 14466417, i);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast to T lets checked exceptions escape. The declared
            // RuntimeException is never returned; it only lets callers write throw
            // sneakyThrow(...).
            throw (T) thrown;
        }
    }
}
