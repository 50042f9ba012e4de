/*
 * Finds a reflective Method, or a list of Methods, on the class in slot 0 of an argument list,
 * using the ClassMatcher in slot 1. When slot 0 is not a Class, the search uses its runtime class.
 * The static counter and index fields are each updated by adding a constant to the other and
 * taking the remainder by 128, and the parity of that sum chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodFinder extends ArgumentReader {
    /**
     * Both stay in 0..127: they start non-negative, and each update adds a positive constant
     * before taking % 128.
     */
    private static int counter;
    private static int index;

    private static boolean tracked;
    private static boolean initialized;
    private static char[] codeChars;
    private static int seed;

    static {
        counter = 1;
        reset();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", "");
        // reset does not touch index, so index still holds its default 0 here and counter ends at
        // 39.
        int i = index + 39;
        counter = i % 128;
    }

    public static Method findMethod(List<Object> root) {
        int i = index + 81;
        counter = i % 128;
        ClassMatcher matcher = getArgument(root, 1, ClassMatcher.class);
        // A Class in slot 0 is searched directly; any other object is searched through its
        // getClass().
        if (root.get(0) instanceof Class) {
            Method method = MethodLookup.lookup(getArgument(root, 0, Class.class), matcher);
            int i2 = counter + 19;
            index = i2 % 128;
            if (i2 % 2 != 0) {
                // this path always throws
                try {
                    int length = ((Object[]) null).length;
                    return method;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return method;
        }
        return MethodLookup.lookup(getArgument(root, 0, Object.class).getClass(), matcher);
    }

    public static List<Method> findMethods(List<Object> root) {
        int i = counter + 93;
        index = i % 128;
        ClassMatcher matcher;
        // An even sum tests slot 0 for a Class and an odd sum tests slot 1. Either way, the final
        // lookup reads the Class from slot 0.
        if (i % 2 == 0) {
            matcher = getArgument(root, 1, ClassMatcher.class);
            if (!(root.get(0) instanceof Class)) {
                return MethodLookup.lookupAll(getArgument(root, 0, Object.class).getClass(), matcher);
            }
        } else {
            matcher = getArgument(root, 1, ClassMatcher.class);
            if (!(root.get(1) instanceof Class)) {
                return MethodLookup.lookupAll(getArgument(root, 0, Object.class).getClass(), matcher);
            }
        }
        int i1 = counter + 11;
        index = i1 % 128;
        if (i1 % 2 != 0) {}
        return MethodLookup.lookupAll(getArgument(root, 0, Class.class), matcher);
    }

    public static ClassMatcher.Builder newBuilder() {
        ClassMatcher.Builder builder = new ClassMatcher.Builder();
        int i = index + 35;
        counter = i % 128;
        return builder;
    }

    /**
     * Called from the static initializer before its counter arithmetic; counter and index are left
     * unchanged.
     */
    static void reset() {
        initialized = true;
        codeChars = new char[0];
        tracked = true;
        seed = 881237926;
    }
}
