/*
 * Unpacks loosely typed argument lists into a class, a target, a ReflectCall member and a value,
 * telling layouts apart by list size and by whether early slots hold a Class or a ReflectCall, and
 * passes them to ComponentCache or to the cache from ServiceLocator. The instance methods share
 * one path: they read an object and a CommandChain, wrap the chain context's accept check in a
 * ValueFilter, and pass the object and the executor built from that filter to the cache.
 * invokeAllResults then unwraps the values from the invocations. Nearly every method updates the
 * shared static counter and index fields modulo 128, and the parity of the new value chooses
 * between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class ProxyBridge extends ArgumentReader {
    private static char[] keyChars;

    private static long seed;
    /**
     * Values in 0..127. Each update sets one field to the other plus a constant, modulo 128.
     */
    private static int counter;
    private static int index;

    static {
        index = 1;
        reset();
        View.MeasureSpec.getSize(0);
        AndroidCharacter.getMirror('0');
        TextUtils.indexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        Color.red(0);
        ViewConfiguration.getScrollFriction();
        android.os.Process.getGidForName("");
        Drawable.resolveOpacity(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getMaximumDrawingCacheSize();
        MotionEvent.axisFromString("");
        ViewConfiguration.getDoubleTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        AndroidCharacter.getMirror('0');
        Color.alpha(0);
        TextUtils.getOffsetBefore("", 0);
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getKeyRepeatTimeout();
        Gravity.getAbsoluteGravity(0, 0);
        SystemClock.uptimeMillis();
        Color.blue(0);
        ViewConfiguration.getScrollDefaultDelay();
        KeyEvent.normalizeMetaState(0);
        // counter still holds its default 0, so index ends the static block at 57.
        int i = counter + 57;
        index = i % 128;
    }

    /**
     * args[0] must be a List whose slot 0 is the item List and whose slot 1 is an Integer, which
     * is unboxed and passed to the CommandDispatcher constructor together with the items.
     */
    public static Object newPair(Object[] args, int key, int keyComplement, int timestamp) {
        List list = (List) args[0];
        List items = getArgument(list, 0, List.class);
        int intValue = getArgument(list, 1, Integer.class).intValue();
        CommandChain.CommandDispatcher dispatcher = new CommandChain.CommandDispatcher(items, intValue);
        int i = counter + 33;
        index = i % 128;
        return dispatcher;
    }

    /**
     * Layouts by size. Size 2 is [Class or target, ReflectCall]. Size 3 is [Class, target,
     * ReflectCall], [Class, ReflectCall, value] or [target, ReflectCall, value]. Size 4 is [Class,
     * target, ReflectCall, value]. Any other size leaves all four null and still reaches
     * ComponentCache.create.
     */
    public static Object invokeStatic(List<Object> args) {
        int i = index + 107;
        counter = i % 128;
        int size = args.size();
        if (i % 2 != 0) {
            // this path always throws
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        Class clazz = null;
        Object target = null;
        ReflectCall member = null;
        Object value = null;
        switch (size) {
            case 2:
                if (args.get(0) instanceof Class) {
                    clazz = getArgument(args, 0, Class.class);
                } else {
                    target = getArgument(args, 0, Object.class);
                    // In the two-element form a null target leaves clazz null instead of failing.
                    if (target != null) {
                        clazz = target.getClass();
                    }
                }
                member = getArgument(args, 1, ReflectCall.class);
                break;
            case 3:
                if (args.get(0) instanceof Class) {
                    clazz = getArgument(args, 0, Class.class);
                    // With a Class first, the type of slot 1 decides the layout. A ReflectCall
                    // there means there is no target and slot 2 is the value; otherwise slot 1 is
                    // the target and slot 2 the member. Example: [String.class, call, "x"] gives
                    // clazz String, member call, value "x" and a null target.
                    if (!(args.get(1) instanceof ReflectCall)) {
                        target = getArgument(args, 1, Object.class);
                        member = getArgument(args, 2, ReflectCall.class);
                    } else {
                        member = getArgument(args, 1, ReflectCall.class);
                        value = getArgument(args, 2, Object.class);
                        int i2 = counter + 125;
                        index = i2 % 128;
                    }
                } else {
                    // Here slot 0 is the target and clazz is its runtime class, so the target must
                    // be non-null for getClass() to succeed.
                    target = getArgument(args, 0, Object.class);
                    clazz = target.getClass();
                    member = getArgument(args, 1, ReflectCall.class);
                    value = getArgument(args, 2, Object.class);
                }
                break;
            case 4:
                clazz = getArgument(args, 0, Class.class);
                target = getArgument(args, 1, Object.class);
                member = getArgument(args, 2, ReflectCall.class);
                value = getArgument(args, 3, Object.class);
                break;
            default:
                break;
        }
        ServiceLocator.getInstance().getCache();
        // The result comes from the static factory, which receives the four values resolved above,
        // some of which may be null.
        Object result = ComponentCache.create(clazz, target, member, value);
        int i2 = index + 121;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            // this path always throws
            try {
                int i3 = 91 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Uses the same layouts as invokeStatic but without a value. Size 2 is [Class or target,
     * ReflectCall]. Size 3 is [Class, target, ReflectCall], [Class, ReflectCall, unread] or
     * [target, ReflectCall, unread]. Other sizes pass three nulls to ComponentCache.createList.
     */
    public static List<Object> buildArgs(List<Object> args) {
        int i = index + 37;
        counter = i % 128;
        int size = args.size();
        Class clazz = null;
        Object target = null;
        ReflectCall member = null;
        switch (size) {
            case 2:
                if (!(args.get(0) instanceof Class)) {
                    target = getArgument(args, 0, Object.class);
                    if (target != null) {
                        int i2 = counter + 73;
                        index = i2 % 128;
                        clazz = target.getClass();
                    } else {
                        int i2 = index + 113;
                        counter = i2 % 128;
                    }
                } else {
                    int i2 = counter + 7;
                    index = i2 % 128;
                    // With a Class first, the parity of counter + 7 decides whether the Class is
                    // read from slot 1 or slot 0. The member is still read from slot 1 on the next
                    // line.
                    clazz = i2 % 2 == 0 ? getArgument(args, 1, Class.class) : getArgument(args, 0, Class.class);
                }
                member = getArgument(args, 1, ReflectCall.class);
                break;
            case 3:
                if (!(args.get(0) instanceof Class)) {
                    target = getArgument(args, 0, Object.class);
                    clazz = target.getClass();
                    member = getArgument(args, 1, ReflectCall.class);
                } else {
                    clazz = getArgument(args, 0, Class.class);
                    if (args.get(1) instanceof ReflectCall) {
                        member = getArgument(args, 1, ReflectCall.class);
                    } else {
                        target = getArgument(args, 1, Object.class);
                        member = getArgument(args, 2, ReflectCall.class);
                    }
                }
                break;
            default:
                break;
        }
        ServiceLocator.getInstance().getCache();
        return ComponentCache.createList(clazz, target, member);
    }

    /**
     * Returns null when slot 1 holds no CommandChain. Otherwise slot 0 is the object, slot 1 the
     * chain, and the list read by getArgumentList from position 2 holds the extra arguments.
     */
    public final <T> Invocation<T> lookupInvocation(Context2 context, ConfigNode scope, List<Object> args) {
        int i = index + 21;
        counter = i % 128;
        Object object = getArgument(args, 0, Object.class);
        CommandChain commandChain = getArgument(args, 1, CommandChain.class);
        List extraArgs = getArgumentList(args, 2);
        if (commandChain != null) {
            // The filter accepts an invocation only when the chain's context accepts it for this
            // scope, context and set of extra arguments. The anonymous class captures these
            // values, so they must remain effectively final.
            CommandExecutor filter = commandChain.execute(new ValueFilter() {
                @Override
                public final boolean accept(Invocation invocation) {
                    return commandChain.getContext().accepts(invocation, scope, context, extraArgs);
                }
            });
            // The cache applies the executor to the object and returns one Invocation. invokeOne
            // checks that result for null.
            Invocation invocation = ServiceLocator.getInstance().getCache().invoke(object, filter);
            int i2 = counter + 27;
            index = i2 % 128;
            if (i2 % 2 != 0) {
                return invocation;
            }
            // this path always throws
            try {
                ((Object) null).hashCode();
                return invocation;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Returns the value of the Invocation from lookupInvocation, or null when lookupInvocation
     * gives null, for example when no chain was supplied.
     */
    public final Object invokeOne(Context2 context, ConfigNode scope, List<Object> args) {
        Invocation invocation = lookupInvocation(context, scope, args);
        if (invocation == null) {
            int i = index + 99;
            counter = i % 128;
            return null;
        }
        int i = index + 69;
        counter = i % 128;
        boolean evenCount = i % 2 != 0;
        Object value = invocation.getValue();
        if (evenCount) {
            // this path always throws
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Collects every matching Invocation instead of one, and returns null when there is no chain.
     * The parity of index + 65 picks the layout: an odd sum reads the chain from slot 0 and the
     * extras from position 3, an even sum reads the chain from slot 1 and the extras from position
     * 2. The object is always slot 0. The checked exceptions come from the reflective System
     * lookup below.
     */
    public final List<Invocation> invokeAll(Context2 context, ConfigNode scope, List<Object> args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = index + 65;
        counter = i % 128;
        Object object;
        CommandChain commandChain;
        List extraArgs;
        if (i % 2 != 0) {
            object = getArgument(args, 0, Object.class);
            commandChain = getArgument(args, 0, CommandChain.class);
            extraArgs = getArgumentList(args, 3);
        } else {
            object = getArgument(args, 0, Object.class);
            commandChain = getArgument(args, 1, CommandChain.class);
            extraArgs = getArgumentList(args, 2);
        }
        if (commandChain == null) {
            return null;
        }
        // Same acceptance rule as the filter in lookupInvocation, applied to every candidate
        // invocation.
        CommandExecutor filter = commandChain.execute(new ValueFilter() {
            @Override
            public final boolean accept(Invocation invocation) {
                return commandChain.getContext().accepts(invocation, scope, context, extraArgs);
            }
        });
        // dispatch receives one array holding the cache, the object and the filter, then two int
        // constants, then the cache's identity hash. Its return value is cast to a list of
        // Invocations.
        ComponentCache cache = ServiceLocator.getInstance().getCache();
        // identity hash of the cache is obtained reflectively
        List<Invocation> lookupAll = (List) ComponentCache.dispatch(new Object[]{cache, object, filter}, -1071640614, 1071640616,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, cache)).intValue());
        int i2 = counter + 13;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return lookupAll;
        }
        // this path always throws
        try {
            int i3 = 57 / 0;
            return lookupAll;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Keeps the value of each non-null Invocation from invokeAll, in iteration order; null entries
     * are skipped. Callers must supply a CommandChain, because a null list from invokeAll would
     * throw at iterator().
     */
    public final List<Object> invokeAllResults(Context2 context, ConfigNode scope, List<Object> args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<Object> arrayList = new ArrayList<>();
        Iterator<Invocation> it = invokeAll(context, scope, args).iterator();
        while (it.hasNext()) {
            int i = counter + 105;
            index = i % 128;
            Invocation next = it.next();
            if (next == null) {
                continue;
            }
            arrayList.add(next.getValue());
            int i2 = index + 51;
            counter = i2 % 128;
        }
        return arrayList;
    }

    /**
     * The Class check picks the route. A Class in slot 0 sends slot 1, read as a String, to
     * resolveName. Otherwise slot 0 is the object, and slot 1 goes to invokeArray when it is a
     * List or a JSONArray, or to invokeString in any other case.
     */
    public static String invokeForString(List<Object> args) {
        int i = counter + 93;
        index = i % 128;
        // An even sum tests slot 1 for a Class and an odd sum tests slot 0. The Class itself is
        // always read from slot 0.
        boolean isClass = i % 2 == 0 ? args.get(1) instanceof Class : args.get(0) instanceof Class;
        if (isClass) {
            int i1 = counter + 107;
            index = i1 % 128;
            Class cls = getArgument(args, 0, Class.class);
            String name = getArgument(args, 1, String.class);
            String resolved = ServiceLocator.getInstance().getCache().resolveName(cls, name);
            int i2 = index + 67;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                // this path always throws
                try {
                    ((Object) null).hashCode();
                    return resolved;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return resolved;
        }
        Object object = getArgument(args, 0, Object.class);
        // A plain List is copied into a new JSONArray so that both list forms reach invokeArray
        // the same way.
        if (args.get(1) instanceof List) {
            JSONArray array = new JSONArray(getArgument(args, 1, List.class));
            String result = ServiceLocator.getInstance().getCache().invokeArray(object, array);
            int i1 = counter + 33;
            index = i1 % 128;
            if (i1 % 2 == 0) {
                // this path always throws
                try {
                    int i2 = 75 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        // Anything that is neither a List nor a JSONArray is read as a String.
        if (!(args.get(1) instanceof JSONArray)) {
            String text = getArgument(args, 1, String.class);
            return ServiceLocator.getInstance().getCache().invokeString(object, text);
        }
        int i1 = index + 73;
        counter = i1 % 128;
        JSONArray array = getArgument(args, 1, JSONArray.class);
        return ServiceLocator.getInstance().getCache().invokeArray(object, array);
    }

    /**
     * Called from the static initializer before the framework calls. It assigns only keyChars and
     * seed, leaving counter and index alone.
     */
    static void reset() {
        keyChars = new char[] {  };
        seed = -5588125989030485754L;
    }

    /**
     * Wraps args as the single element of the array that newPair reads at index 0, then casts the
     * returned dispatcher back to its concrete type.
     */
    public static CommandChain.CommandDispatcher newPairFrom(List<Object> args) {
        return (CommandChain.CommandDispatcher) newPair(new Object[] { args }, -1134283672, 1134283672, (int) System.currentTimeMillis());
    }
}
