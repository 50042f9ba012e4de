/*
 * Wraps an object in a java.lang.reflect.Proxy that implements a requested interface plus
 * ProxyMarker, so each call first reaches an InvocationListener and is then forwarded to the
 * wrapped object. newProxy builds the proxy around a ProxyHandler that holds the target and the
 * listener, and isProxy recognizes such proxies by requiring both a dynamic proxy class and the
 * ProxyMarker interface. ProxyHandler.invoke answers one specially named method with the wrapped
 * target itself, reports listener failures through ErrorReporter2 without stopping the forward,
 * and rethrows the target's own exceptions unwrapped. The tags and messages given to
 * ErrorReporter2 are built at run time by buildString from a char table and a seed rather than
 * held as literals.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates dynamic proxies that notify a listener of each call before forwarding it to the original object.
 */
public final class ProxyFactory {

    /**
     * Static counters that most methods in this class rewrite with modular arithmetic; they are
     * shared by every caller of the static methods and are not synchronized.
     */
    private static int sequence = 1;
    private static int cursor;
    private static int[] lookupTable;

    static {
        // Runs first in class initialization, so lookupTable is assigned before any static method
        // can run.
        initTable();
        TextUtils.indexOf("", '0', 0);
        int i = cursor + 55;
        sequence = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Dynamic proxy creation
     */
    public static Object newProxy(Class<?> clazz, Object original, InvocationListener listener) {
        // The proxy class is defined in the calling thread's context class loader, so clazz must
        // be an interface visible to that loader or Proxy throws IllegalArgumentException; adding
        // ProxyMarker is what lets isProxy recognize the result later.
        Object newProxyInstance = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{clazz, ProxyMarker.class}, new ProxyHandler(original, listener));
        int i = cursor + 9;
        sequence = i % 128;
        int i2 = i % 2;
        return newProxyInstance;
    }

    /**
     * Tells whether the object is a proxy created by this factory.
     */
    public static boolean isProxy(Object o) {
        int i = sequence;
        int i2 = i + 23;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        // A null argument skips every check and falls through to the final false.
        if (o != null) {
            i += 93;
            cursor = i % 128;
            if (i % 2 != 0) {
                boolean proxyClass = Proxy.isProxyClass(o.getClass());
                ((Object) null).hashCode();
                if (!proxyClass) {
                    int i4 = cursor + 89;
                    sequence = i4 % 128;
                    int i5 = i4 % 2;
                    return false;
                }
            } else if (!Proxy.isProxyClass(o.getClass())) {
                int i4 = cursor + 89;
                sequence = i4 % 128;
                int i5 = i4 % 2;
                return false;
            }
            // A dynamic proxy made elsewhere passes the proxy-class check but fails here, so true
            // comes only from proxies whose interfaces include ProxyMarker, as newProxy's always
            // do.
            if (o instanceof ProxyMarker) {
                int i4 = sequence + 67;
                cursor = i4 % 128;
                int i5 = i4 % 2;
                return true;
            }
        }
        int i4 = cursor + 89;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return false;
    }

    static void initTable() {
        lookupTable = new int[]{};
    }

    /**
     * Receives the proxy, the invoked Method and the raw argument array, which the Proxy API
     * passes as null for methods without parameters; it runs before the call is forwarded, and
     * anything it throws is caught and reported instead of reaching the caller.
     */
    public interface InvocationListener {
        void onInvoke(Object obj, Method method, Object[] objArr);
    }

    /**
     * Invocation handler behind every proxy from newProxy; one instance holds one target and one
     * listener for the proxy's whole life.
     */
    static final class ProxyHandler implements InvocationHandler {
        /**
         * Static state for buildString: charTable and seedKey are set in initStatics, and the
         * counters are rewritten on each decode step.
         */
        private static int decodeCursor;
        private static int decodeSequence = 1;
        private static char[] charTable;
        private static long seedKey;
        private static int handlerCursor;
        private static int handlerSequence;
        /**
         * May be null; invoke then forwards nothing except methods declared by Object.
         */
        private Object target;
        /**
         * Not checked for null; a null listener raises a NullPointerException inside invoke that
         * is caught and reported like any other listener failure.
         */
        private InvocationListener listener;

        static {
            handlerSequence = 1;
            // Must run before any buildString call, because decoding reads charTable and seedKey.
            initStatics();
            android.os.Process.getElapsedCpuTime();
            AndroidCharacter.getMirror('0');
            ExpandableListView.getPackedPositionGroup(0L);
            int i = handlerCursor + 119;
            handlerSequence = i % 128;
            int i2 = i % 2;
        }

        /**
         * Only objArr is used: the three int arguments are ignored and the result is the target of
         * the ProxyHandler in objArr[0].
         */
        public static Object bridgeTarget(Object[] objArr, int i, int i2, int i3) {
            return extractTarget(objArr);
        }

        ProxyHandler(Object target, InvocationListener listener) {
            this.target = target;
            this.listener = listener;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            int i = handlerSequence + 55;
            handlerCursor = i % 128;
            boolean skipped;
            if (i % 2 != 0) {
                skipped = isSkippedMethod(method);
                ((Object) null).hashCode();
            } else {
                skipped = isSkippedMethod(method);
            }
            // When this branch is taken, neither the listener nor the target sees the call.
            if (skipped) {
                // The skipped method is answered with the wrapped target instead of reaching the listener
                Object result;
                try {
                    // Returns the wrapped target when the name matches, so a caller holding only
                    // the proxy can reach the object behind it.
                    result = identityHashOf(method);
                } catch (Throwable t) {
                    Object[] tag = new Object[1];
                    buildString((char) View.resolveSize(0, 0), TextUtils.indexOf("", "", 0) + 10, -1 - TextUtils.indexOf("", '0'), tag);
                    Object[] message = new Object[1];
                    buildString((char) (22537 - (android.os.Process.myTid() >> 22)), 29 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10, message);
                    // The report joins a decoded message with the method name; the proxy's caller
                    // then receives null instead of an exception.
                    ErrorReporter2.report(((String) tag[0]).intern(), ((String) message[0]).intern() + method.getName(), t, true);
                    return null;
                }
                int i2 = handlerCursor + 83;
                handlerSequence = i2 % 128;
                if (i2 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return result;
            }
            try {
                // The listener sees the call before the target runs, so its view is the state
                // prior to the forwarded call.
                this.listener.onInvoke(proxy, method, args);
                int i2 = handlerSequence + 29;
                handlerCursor = i2 % 128;
                int i3 = i2 % 2;
            } catch (Throwable t) {
                Object[] tag = new Object[1];
                buildString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 10 - KeyEvent.keyCodeFromString(""), ViewConfiguration.getFadingEdgeLength() >> 16, tag);
                Object[] prefix = new Object[1];
                buildString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 34720), 23 - TextUtils.getCapsMode("", 0, 0), 40 - TextUtils.getOffsetBefore("", 0), prefix);
                // The report names the target by its toString, or by a decoded fallback text when
                // there is no target; in both cases execution continues to the forward below.
                Object currentTarget = this.target;
                String targetName;
                if (currentTarget != null) {
                    targetName = currentTarget.toString();
                } else {
                    Object[] fallback = new Object[1];
                    buildString((char) (ViewConfiguration.getScrollBarSize() >> 8), 4 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 64, fallback);
                    targetName = ((String) fallback[0]).intern();
                }
                Object[] separator = new Object[1];
                buildString((char) (TextUtils.indexOf("", '0', 0, 0) + 32936), 8 - (ViewConfiguration.getScrollBarSize() >> 8), ExpandableListView.getPackedPositionGroup(0L) + 67, separator);
                ErrorReporter2.report(((String) tag[0]).intern(), ((String) prefix[0]).intern() + targetName + ((String) separator[0]).intern() + method.getName(), t, true);
            }
            // Forwarding happens even after a listener failure, so observation never blocks the
            // real call.
            if (this.target != null) {
                try {
                    return method.invoke(this.target, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping makes the proxy's caller see the target's own exception; by the
                    // Proxy API, a checked exception the interface method does not declare then
                    // reaches the caller as UndeclaredThrowableException.
                    throw e.getCause();
                }
            }
            // With no target, equals, hashCode and toString run on this handler, with proxy
            // arguments swapped for their handlers; proxyA.equals(proxyB) becomes
            // handlerA.equals(handlerB), true only when both proxies share one handler. Any other
            // method returns null, which the Proxy API turns into a NullPointerException for a
            // primitive return type.
            return Object.class.equals(method.getDeclaringClass()) ? method.invoke(this, unwrapProxies(args)) : null;
        }

        /**
         * Replaces proxy arguments by their invocation handlers; on failure the arguments are returned unchanged.
         */
        private static Object[] unwrapProxies(Object[] objArr) {
            // A null array, as the Proxy API passes for methods without parameters, is returned as
            // it is.
            if (objArr != null) {
                try {
                    List<Object> arrayList = new ArrayList<>();
                    for (Object o : objArr) {
                        int i = handlerSequence + 87;
                        handlerCursor = i % 128;
                        int i2 = i % 2;
                        // A null element throws a NullPointerException here, which the catch below
                        // reports before the original array is returned. Example: [proxyA, "x"]
                        // becomes [handlerOfA, "x"].
                        if (!Proxy.isProxyClass(o.getClass())) {
                            arrayList.add(o);
                        } else {
                            int i3 = handlerCursor + 57;
                            handlerSequence = i3 % 128;
                            int i4 = i3 % 2;
                            arrayList.add(Proxy.getInvocationHandler(o));
                        }
                    }
                    // A new array is returned; the caller's array is left as it was.
                    return arrayList.toArray();
                } catch (Throwable t) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] tag = new Object[1];
                    buildString((char) (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.lastIndexOf("", '0', 0) + 11, 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), tag);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Object[] message = new Object[1];
                    buildString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8534), 29 - KeyEvent.keyCodeFromString(""), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 75, message);
                    ErrorReporter2.report(((String) tag[0]).intern(), ((String) message[0]).intern(), t, true);
                }
            }
            return objArr;
        }

        /**
         * Decodes {@code length} characters of the char table starting at {@code offset} and stores the string in {@code out[0]}.
         */
        private static void buildString(char key, int length, int offset, Object[] out) {
            // offset + length must lie within charTable, or the read below throws
            // ArrayIndexOutOfBoundsException, which ends up rethrown through sneakyThrow.
            try {
                IndexHolder indexHolder = new IndexHolder();
                // First pass: each table char is turned into a long by one reflective method and
                // mixed with its position, seedKey and key by a second; the second pass narrows
                // each long to a char.
                long[] decoded = new long[length];
                indexHolder.number = 0;
                int i = decodeSequence + 101;
                decodeCursor = i % 128;
                int i2 = i % 2;
                char[] chars;
                try {
                    while (indexHolder.number < length) {
                        int index = indexHolder.number;
                        char encoded = charTable[offset + indexHolder.number];
                        Object[] charArgs = {(int) encoded};
                        // Each reflective method is looked up once and then reused from
                        // ReflectionCache.methodCache under a fixed integer key, so later calls
                        // skip class loading and lookup.
                        Object charMethod = ReflectionCache.methodCache.get(-881456928);
                        if (charMethod == null) {
                            charMethod = ((Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881456928, charMethod);
                        }
                        long charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                        long position = indexHolder.number;
                        long seed = seedKey;
                        Object[] mixArgs = {charValue, position, seed, (int) key};
                        Object mixMethod = ReflectionCache.methodCache.get(1751674375);
                        if (mixMethod == null) {
                            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                            char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            mixMethod = ((Class<?>) ReflectionCache.loadClass(packedPositionType, classKey,
                                    41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1751674375, mixMethod);
                        }
                        decoded[index] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                        // Nothing else in this loop changes indexHolder.number, so the loop ends
                        // only because this reflective call, given the holder twice, moves that
                        // index forward.
                        Object[] advanceArgs = {indexHolder, indexHolder};
                        Object advanceMethod = ReflectionCache.methodCache.get(-1520726776);
                        if (advanceMethod == null) {
                            advanceMethod = ((Class<?>) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) TextUtils.indexOf("", ""),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1520726776, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        int i3 = decodeCursor + 85;
                        decodeSequence = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    // Second pass: the index is reset to zero and advanced by the same reflective
                    // step, copying the low 16 bits of each decoded long into chars.
                    chars = new char[length];
                    indexHolder.number = 0;
                    while (indexHolder.number < length) {
                        int i5 = decodeCursor + 89;
                        decodeSequence = i5 % 128;
                        if (i5 % 2 == 0) {
                            chars[indexHolder.number] = (char) (int) decoded[indexHolder.number];
                            Object[] advanceArgs = {indexHolder, indexHolder};
                            Object advanceMethod = ReflectionCache.methodCache.get(-1520726776);
                            if (advanceMethod == null) {
                                int trimmedLength = TextUtils.getTrimmedLength("");
                                char classKey = (char) Color.argb(0, 0, 0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                advanceMethod = ((Class<?>) ReflectionCache.loadClass(trimmedLength, classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1520726776, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            ((Object) null).hashCode();
                        } else {
                            chars[indexHolder.number] = (char) (int) decoded[indexHolder.number];
                            Object[] advanceArgs = {indexHolder, indexHolder};
                            Object advanceMethod = ReflectionCache.methodCache.get(-1520726776);
                            if (advanceMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                advanceMethod = ((Class<?>) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1,
                                        (char) (-1 - android.os.Process.getGidForName("")),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1520726776, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        }
                        int i6 = decodeCursor + 35;
                        decodeSequence = i6 % 128;
                        int i7 = i6 % 2;
                    }
                } catch (Throwable t) {
                    // Reflective failures are rethrown as their underlying cause
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String result = new String(chars);
                int i8 = decodeCursor + 37;
                decodeSequence = i8 % 128;
                if (i8 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                // The result goes out through out[0] because the method returns nothing; every
                // caller reads and interns that slot right after the call.
                out[0] = result;
            } catch (Throwable t) {
                // Rethrows checked and unchecked throwables alike without declaring them.
                throw sneakyThrow(t);
            }
        }

        /**
         * True only when the method's name equals the decoded expected name; the hash test lets
         * most names be rejected without decoding anything.
         */
        private static boolean isSkippedMethod(Method method) {
            String name = method.getName();
            boolean matches = false;
            // Cheap hash check before decoding the expected name
            if (name.hashCode() == 1622498214) {
                char c = (char) Drawable.resolveOpacity(0, 0);
                byte b = (byte) KeyEvent.getModifierMetaStateMask();
                int offset = 104 - KeyEvent.normalizeMetaState(0);
                Object[] out = new Object[1];
                buildString(c, b + 21, offset, out);
                // The equals check rejects other names whose hash happens to match.
                if (name.equals(((String) out[0]).intern())) {
                    int i = handlerCursor + 57;
                    handlerSequence = i % 128;
                    int i2 = i % 2;
                    matches = true;
                }
            }
            if (!matches) {
                int i = handlerCursor + 75;
                handlerSequence = i % 128;
                if (i % 2 == 0) {
                    int i2 = 6 / 0;
                }
                return false;
            }
            return true;
        }

        /**
         * Returns the wrapped target when the method is the skipped one, otherwise null.
         */
        private Object identityHashOf(Method method) {
            // A null method, or a name that fails either test, yields null.
            try {
                if (method != null) {
                    int i = handlerCursor + 17;
                    handlerSequence = i % 128;
                    int i2 = i % 2;
                    String name = method.getName();
                    boolean matches = false;
                    // The name is tested again here, with its own decode arguments, rather than
                    // relying on isSkippedMethod's earlier result.
                    if (name.hashCode() == 1622498214) {
                        char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length = 20 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int offset = 105 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        Object[] out = new Object[1];
                        buildString(c, length, offset, out);
                        if (name.equals(((String) out[0]).intern())) {
                            int i3 = handlerSequence + 65;
                            handlerCursor = i3 % 128;
                            int i4 = i3 % 2;
                            matches = true;
                        }
                    }
                    if (matches) {
                        // The identity hash of this handler, computed by reflection, is only a
                        // fourth argument that bridgeTarget ignores; the returned value is this
                        // handler's target.
                        Object result = bridgeTarget(new Object[]{this}, 1827127528, -1827127528,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, this)).intValue());
                        int i3 = handlerCursor + 61;
                        handlerSequence = i3 % 128;
                        int i4 = i3 % 2;
                        return result;
                    }
                }
                int i = handlerSequence + 37;
                handlerCursor = i % 128;
                if (i % 2 == 0) {
                    return null;
                }
                ((Object) null).hashCode();
                return null;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        private static Object extractTarget(Object[] objArr) {
            // The first element must be a ProxyHandler, or the cast throws ClassCastException;
            // both shown callers pass the handler itself.
            ProxyHandler handler = (ProxyHandler) objArr[0];
            int i = handlerCursor;
            int i2 = i + 11;
            handlerSequence = i2 % 128;
            // The target is read directly, so a null target gives null.
            Object obj = handler.target;
            if (i2 % 2 == 0) {
                int i3 = 22 / 0;
            }
            i += 107;
            handlerSequence = i % 128;
            if (i % 2 != 0) {
                return obj;
            }
            int length = ((Object[]) null).length;
            return obj;
        }

        /**
         * Sets charTable and seedKey for buildString; runs in the class's static initializer
         * before any decode.
         */
        static void initStatics() {
            charTable = new char[]{};
            seedKey = -858099627001020554L;
        }

        /**
         * Returns this handler's target via bridgeTarget, with no method-name test; the identity
         * hash passed along is ignored there.
         */
        private Object identityHash() {
            try {
                return bridgeTarget(new Object[]{this}, 1827127528, -1827127528,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so any Throwable, checked or not, propagates
            // unchanged; the RuntimeException return type only lets callers write throw
            // sneakyThrow(t) so the compiler sees the path end.
            throw (T) thrown;
        }
    }
}
