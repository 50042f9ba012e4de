package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ReflectCall
        extends BaseMatcher {
    private Class type;
    private int depth;
    private boolean cacheable;
    private List<Class> classes = new ArrayList<>();

    public ReflectCall() {
        super.reset();

        this.type = null;
        this.depth = 0;
        this.cacheable = true;

        classes.clear();
    }

    @Override
    protected final void reset() {
        super.reset();

        this.type = null;
        this.depth = 0;
        this.cacheable = true;

        classes.clear();
    }


    public final void setType(Class type) {
        this.type = type;
    }


    public final Class getType() {
        return type;
    }


    public final int getDepth() { return this.depth; }


    public final boolean isCacheable() { return this.cacheable; }


    public final List<Class> getClasses() { return this.classes; }


    public final static class Builder
            extends BaseMatcher.BaseBuilder implements ReflectiveInvoker {

        private ReflectCall target;
        public Builder() {
            this.target = new ReflectCall();
        }

        public final Builder setType(Class type) {
            this.target.type = type;
            return this;
        }


        public final Builder setFlags(int flags) { this.target.flags |= flags;
            return this; }


        public final Builder setMask(int mask) { this.target.mask |= mask;
            return this; }

        private Builder setDepth(int depth) {
            this.target.depth = depth;
            return this;
        }


        private Builder setCacheable(boolean cacheable) { this.target.cacheable = cacheable;
            return this; }

        private Builder setOptions(boolean enabled, int level) {
            this.target.active = enabled;
            this.target.level = level;
            return this;
        }


        private Builder addClass(Class type) {
            this.target.classes.add(type);
            return this;
        }

        private Builder resetTarget() {
            this.target.reset();
            return this;
        }


        @Override
        public final Object invoke3(String methodName, List<Object> args, EventCallback next) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            int i = ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue();
            return dispatch(new Object[]{this, methodName, args, next}, 1519879837, -1519879836, i);
        }


        public final ReflectCall build() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            return (ReflectCall) dispatch(new Object[]{this}, 2100131480, -2100131480, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        }

        // The arithmetic check on the three keys decides between returning the built target
        // and running the builder call named in params[1].
        public static Object dispatch(Object[] params, int x, int y, int z) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            int notZ = ~z;
            int notY = ~y;
            if (x * 860 + y * -858 + (x | z) * -859 + (~(z | (~x | notY)) | ~(notZ | x)) * 859
                    + (~(x | notY) | ~(notY | notZ)) * 859 != 1) {
                return targetOf(params);
            }
            Builder builder = (Builder) params[0];
            String methodName = (String) params[1];
            List<Object> args = (List) params[2];
            EventCallback eventCallback = (EventCallback) params[3];
            int index;
            switch (methodName.hashCode()) {
                case -1347544616: {
                    char mask = (char) (TextUtils.indexOf("", '0', 0) + 47145);
                    int shift = View.resolveSizeAndState(0, 0, 0);
                    Object[] decoded = new Object[1];
                    decode(mask, "\u0000\u0000\u0000\u0000", "", shift, "", decoded);
                    index = methodName.equals(((String) decoded[0]).intern()) ? 2 : -1;
                    break;
                }
                case -923635536: {
                    char mask = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 29232);
                    Object[] decoded = new Object[1];
                    decode(mask, "\u0000\u0000\u0000\u0000", "", (ViewConfiguration.getLongPressTimeout() >> 16) - 1997779748, "", decoded);
                    index = methodName.equals(((String) decoded[0]).intern()) ? 0 : -1;
                    break;
                }
                case -216533736: {
                    char mask = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] decoded = new Object[1];
                    decode(mask, "\u0000\u0000\u0000\u0000", "", Color.blue(0), "", decoded);
                    index = methodName.equals(((String) decoded[0]).intern()) ? 1 : -1;
                    break;
                }
                case 94094958: {
                    char mask = (char) (14142 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    Object[] decoded = new Object[1];
                    decode(mask, "\u0000\u0000\u0000\u0000", "", Color.argb(0, 0, 0, 0) + 176074386, "", decoded);
                    index = methodName.equals(((String) decoded[0]).intern()) ? 8 : -1;
                    break;
                }
                case 108404047: {
                    char mask = (char) (25660 - TextUtils.indexOf("", "", 0, 0));
                    Object[] decoded = new Object[1];
                    decode(mask, "\u0000\u0000\u0000\u0000", "", -234817686 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), "", decoded);
                    index = methodName.equals(((String) decoded[0]).intern()) ? 7 : -1;
                    break;
                }
                case 387034026: {
                    char mask = (char) (TextUtils.getOffsetAfter("", 0) + 41880);
                    Object[] decoded = new Object[1];
                    decode(mask, "\u0000\u0000\u0000\u0000", "", TextUtils.indexOf("", '0', 0) + 1, "", decoded);
                    index = methodName.equals(((String) decoded[0]).intern()) ? 5 : -1;
                    break;
                }
                case 391966482: {
                    char packedPositionGroup = (char) ExpandableListView.getPackedPositionGroup(0);
                    Object[] decoded = new Object[1];
                    decode(packedPositionGroup, "\u0000\u0000\u0000\u0000", "", 1734527447 + Color.rgb(0, 0, 0), "", decoded);
                    index = methodName.equals(((String) decoded[0]).intern()) ? 3 : -1;
                    break;
                }
                case 1067445448: {
                    char mask = (char) (TextUtils.getOffsetAfter("", 0) + 56042);
                    Object[] decoded = new Object[1];
                    decode(mask, "\u0000\u0000\u0000\u0000", "", -1790719588 - (ViewConfiguration.getWindowTouchSlop() >> 8), "", decoded);
                    index = methodName.equals(((String) decoded[0]).intern()) ? 6 : -1;
                    break;
                }
                case 1423210564: {
                    char mask = (char) Color.red(0);
                    Object[] decoded = new Object[1];
                    decode(mask, "\u0000\u0000\u0000\u0000", "", -588194180 - TextUtils.indexOf("", ""), "", decoded);
                    index = methodName.equals(((String) decoded[0]).intern()) ? 4 : -1;
                    break;
                }
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                    return builder.setType(getArgument(args, 0, Class.class));
                case 1:
                    return builder.setDepth(getArgument(args, 0, Integer.class).intValue());
                case 2:
                    return builder.setCacheable(getArgument(args, 0, Boolean.class).booleanValue());
                case 3:
                    return builder.setFlags(getArgument(args, 0, Integer.class).intValue());
                case 4:
                    return builder.setMask(getArgument(args, 0, Integer.class).intValue());
                case 5:
                    boolean enabled = getArgument(args, 0, Boolean.class).booleanValue();
                    return builder.setOptions(enabled, args.size() > 1 ? getArgument(args, 1, Integer.class).intValue() : -1);
                case 6:
                    return builder.addClass(getArgument(args, 0, Class.class));
                case 7:
                    return builder.resetTarget();
                case 8:
                    return builder.build();
                default:
                    return null;
            }
        }

        private static Object targetOf(Object[] params) {
            return ((Builder) params[0]).target;
        }


        private static int intKey;
        private static long longKey;
        private static char charKey;
        static {
            initKeys();
            ViewConfiguration.getMaximumFlingVelocity();
            android.os.Process.getGidForName("");
            View.resolveSize(0, 0);
            KeyEvent.getDeadChar(0, 0);
            KeyEvent.normalizeMetaState(0);
            TextUtils.indexOf("", "");
            KeyEvent.getMaxKeyCode();
            android.os.Process.getGidForName("");
        }

        static void initKeys() {
            intKey = -1962834569;
            longKey = 1069180598616781560L;
            charKey = '\uf2f8';
        }


        // Decodes an obfuscated string literal and stores the result in result[0].
        private static void decode(char mask, String table, String input, int shift, String state, Object[] result) {
            try {
                char[] stateInit = state != null ? state.toCharArray() : null;
                char[] inputChars = input != null ? input.toCharArray() : null;
                char[] tableInit = table != null ? table.toCharArray() : null;
                CharCursor charCursor = new CharCursor();
                char[] stateChars = new char[stateInit.length];
                char[] tableChars = new char[tableInit.length];
                System.arraycopy(stateInit, 0, stateChars, 0, stateInit.length);
                System.arraycopy(tableInit, 0, tableChars, 0, tableInit.length);
                stateChars[0] ^= mask;
                tableChars[2] += (char) shift;
                char[] output = new char[inputChars.length];
                charCursor.position = 0;
                while (charCursor.position < inputChars.length) {
                    try {
                        Object method = ReflectionCache.methodCache.get(-2099713118);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8, (char) (-1 - TextUtils.indexOf("", '0', 0)), 41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-2099713118, method);
                        }
                        int tableIndex = (Integer) ((Method) method).invoke(null, new Object[]{charCursor});

                        method = ReflectionCache.methodCache.get(-1888362205);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16, (char) (AndroidCharacter.getMirror('0') - 48), (byte) KeyEvent.getModifierMetaStateMask() + 42)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1888362205, method);
                        }
                        int stateIndex = (Integer) ((Method) method).invoke(null, new Object[]{charCursor});

                        int scaledState = stateChars[charCursor.position % 4] * 32718;
                        char tableChar = tableChars[tableIndex];
                        method = ReflectionCache.methodCache.get(1613970820);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), 41 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1))).getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, new Object[]{charCursor, scaledState, (int) tableChar});

                        int scaledIndexed = stateChars[stateIndex] * 32718;
                        char indexedTableChar = tableChars[tableIndex];
                        method = ReflectionCache.methodCache.get(2005388625);
                        if (method == null) {
                            float length = PointF.length(0.0f, 0.0f);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6, (char) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), 41 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1))).getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(2005388625, method);
                        }
                        char mixed = (Character) ((Method) method).invoke(null, new Object[]{scaledIndexed, (int) indexedTableChar});

                        tableChars[stateIndex] = mixed;
                        stateChars[stateIndex] = charCursor.value;
                        int position = charCursor.position;
                        char inputChar = inputChars[charCursor.position];
                        long mixedKey = stateChars[stateIndex] ^ inputChar ^ (longKey ^ 0xed67e16f54af2f8L);
                        output[position] = (char) (int) ((int) (intKey ^ 0xed67e16f54af2f8L) ^ mixedKey
                                ^ (char) (int) (charKey ^ 0xed67e16f54af2f8L));
                        charCursor.position++;
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                result[0] = new String(output);
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        // Rethrows any throwable without wrapping it or declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
