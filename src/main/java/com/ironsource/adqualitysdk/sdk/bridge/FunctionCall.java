/*
 * Represents a named call with a list of argument resolvers and evaluates it. Evaluation first
 * resolves every argument in array order. The name is then checked against a decoded reserved
 * name, which only logs a warning and yields a null Variant. Otherwise it tries the node's rule
 * for the name, then a field from the context's rules, then the context's data store. Nearly every
 * method advances static counters shared by all instances, and decode builds strings from integer
 * parameter arrays through reflectively loaded helpers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hands the encoded key to Resolver and adds only the call's name and its argument resolvers;
 * equality and hashing depend on those two fields alone.
 */
public class FunctionCall extends Resolver {

    /**
     * Source table for decode, which copies a slice of it starting at iArr[0] with length iArr[1]
     * after mapping every char through a cached reflective helper.
     */
    private static char[] sCipherChars = {};
    // Counters driving the opaque branch checks spread through this class.
    private static int sStateA;
    /**
     * sStateA and sStateB are read and written only by decode, while sStateC and sStateD are used
     * by the instance methods; every update is reduced modulo 128, so each stays within 0..127.
     */
    private static int sStateB = 1;
    private static int sStateC;
    private static int sStateD = 1;
    /**
     * Set once in the constructor after going through StringPool.intern; equals still compares it
     * with String.equals rather than by reference.
     */
    private String name;

    /**
     * Fixed-length snapshot of the constructor's list, so later changes to that list do not change
     * this call.
     */
    private Resolver[] args;

    public FunctionCall(String functionName, List<Resolver> functionArgs, EncodedKey encodedKey) {
        super(encodedKey);
        this.name = StringPool.intern(functionName);
        // Sizing the array to exactly the list size makes toArray fill this array instead of
        // allocating a new one; a null list fails here with a NullPointerException.
        args = new Resolver[functionArgs.size()];
        functionArgs.toArray(args);
    }

    /**
     * Returns the stored name on either parity branch; the surrounding arithmetic only moves
     * sStateC and sStateD forward.
     */
    final String getName() {
        int i = sStateD + 81;
        int i1 = i % 128;
        sStateC = i1;
        String str;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            str = this.name;
        } else {
            str = this.name;
            try {
                int i2 = 66 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        i1 += 59;
        sStateD = i1 % 128;
        int i2 = i1 % 2;
        return str;
    }

    /**
     * Hands out the internal array itself, not a copy, so a caller writing into it changes this
     * call's arguments and its equals and hashCode.
     */
    final Resolver[] getArgs() {
        int i = sStateC + 87;
        int i1 = i % 128;
        sStateD = i1;
        Resolver[] resolverArr;
        if ((i % 2 == 0 ? 27 : 54) != 27) {
            resolverArr = this.args;
        } else {
            resolverArr = this.args;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        i1 += 91;
        sStateC = i1 % 128;
        if ((i1 % 2 != 0 ? 42 : 50) != 50) {
            try {
                ((Object) null).hashCode();
                return resolverArr;
            } catch (Throwable th) {
                throw th;
            }
        }
        return resolverArr;
    }

    // Runs the node's rule for this name; falls back to the context's rules, then its data store.
    @Override
    public Variant evaluate(ConfigNode node, Context2 context) {
        int i = sStateC;
        int i1 = 21;
        int i2 = i + 21;
        sStateD = i2 % 128;
        int i3 = i2 % 2;
        // Arguments are resolved before the name is examined, so every argument is evaluated even
        // when the reserved-name path is taken or a later lookup fails.
        List<Object> processedArgs = evaluateArgs(node, context);
        String functionName = getName();
        int[] is = {};
        Object[] createMethod = new Object[1];
        decode("", false, is, createMethod);
        // The decoded reserved name is interned before the comparison; equals compares contents,
        // so the interning does not affect the outcome.
        if (functionName.equals(((String) createMethod[0]).intern())) {
            StringBuilder builder = new StringBuilder();
            int[] is1 = {};
            Object[] createMethod2 = new Object[1];
            decode("", false, is1, createMethod2);
            // The warning text is a decoded prefix followed by the context's package name, with
            // the first evaluated argument as the second parameter. A call with no arguments
            // reaches get(0) and throws IndexOutOfBoundsException.
            ErrorReporter.logWarning(builder.append(((String) createMethod2[0]).intern()).append(context.getPackageName()).toString(),
                    String.valueOf(processedArgs.get(0)));
            // The reserved name never reaches a rule or the data store; the caller receives a
            // Variant wrapping null.
            return new Variant(null);
        }
        try {
            // Anything that fails here falls into the catch, including a lookup result that is
            // null or not a ConfigRule, and any Exception thrown by the rule itself. On success
            // only the value is kept, rewrapped in a fresh Variant.
            Variant execute = ((ConfigRule) node.lookup(getName())).evaluate(node, context, processedArgs);
            return new Variant(execute.getValue());
        } catch (Exception e) {
            // Second fallback, which looks the field up twice: once to test it and once to
            // evaluate it.
            if (context.getRules().findField(getName()) != null) {
                Variant execute2 = context.getRules().findField(getName()).evaluate(node, context, processedArgs);
                // The field's result is passed to Variant.dispatch together with false and its
                // identity hash, and dispatch's return value becomes the call's result.
                Variant dispatch = (Variant) Variant.dispatch(new Object[]{execute2, false}, 1052373781, -1052373781, System.identityHashCode(execute2));
                int i4 = sStateC + 41;
                sStateD = i4 % 128;
                if ((i4 % 2 != 0 ? 35 : i1) != 35) {
                    try {
                        int length = ((Object[]) null).length;
                        return dispatch;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return dispatch;
            }
            // Last resort when neither the node nor the rules know the name. Any exception the
            // store throws propagates to the caller.
            ObjectInvoker dataStore = context.getDataStore();
            String name2 = getName();
            // The reset runs after the name is read and before invoke, so whatever it changes in
            // the context is already changed when the store runs.
            context.reset();
            Object result = dataStore.invoke(context, name2, processedArgs, node);
            return new Variant(result);
        }
    }

    /**
     * Builds a new mutable list with one unwrapped value per argument, in declaration order. For
     * zero arguments it returns an empty list. An exception from any resolver stops the loop and
     * propagates, leaving later arguments unresolved.
     */
    final List<Object> evaluateArgs(ConfigNode node, Context2 context) {
        List<Object> argList = new ArrayList<>();
        Resolver[] resolverArr = this.args;
        int length = resolverArr.length;
        int zero = 0;
        int i = 0;
        while (true) {
            if ((i < length ? 5 : 26) != 5) {
                int r = sStateD + 109;
                sStateC = r % 128;
                if ((r % 2 != 0 ? 1 : zero) != 1) {
                    return argList;
                }
                try {
                    int length2 = ((Object[]) null).length;
                    return argList;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int r2 = sStateC + 109;
            sStateD = r2 % 128;
            int r2Parity = r2 % 2;
            // Stores the Variant's raw value rather than the Variant, which is why rules and the
            // data store receive plain objects.
            argList.add(resolverArr[i].resolve(node, context).getValue());
            i++;
            int r3 = sStateD + 7;
            sStateC = r3 % 128;
            int r3Parity = r3 % 2;
        }
    }

    @Override
    public String toString() {
        int r = sStateC + 113;
        sStateD = r % 128;
        String render;
        if ((r % 2 == 0 ? 37 : 59) != 37) {
            render = render(this.args);
        } else {
            render = render(this.args);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int r1 = sStateC + 85;
        sStateD = r1 % 128;
        int r2 = r1 % 2;
        return render;
    }

    /**
     * Builds the text as name, then a decoded opener, then concat of the values, then a decoded
     * closer. The closer is decoded with the reverse flag set.
     */
    String render(Object[] values) {
        StringBuilder append = new StringBuilder().append(this.name);
        int[] is = {};
        Object[] createMethod = new Object[1];
        decode("", false, is, createMethod);
        StringBuilder append2 = append.append(((String) createMethod[0]).intern()).append(concat(values));
        int[] is1 = {};
        Object[] createMethod2 = new Object[1];
        decode("", true, is1, createMethod2);
        String sb = append2.append(((String) createMethod2[0]).intern()).toString();
        int r = sStateD + 93;
        sStateC = r % 128;
        if ((r % 2 != 0 ? 41 : 96) != 41) {
            return sb;
        }
        try {
            ((Object) null).hashCode();
            return sb;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean equals(Object obj) {
        int r = sStateD;
        int r2 = r + 35;
        sStateC = r2 % 128;
        if (r2 % 2 != 0) {
            int check;
            try {
                int i3 = 6 / 0;
                check = this == obj ? 56 : 14;
            } catch (Throwable th) {
                throw th;
            }
            if (check != 14) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj != null) {
            r += 21;
            sStateC = r % 128;
            if ((r % 2 != 0 ? 33 : 67) != 33) {
                if (getClass() != obj.getClass()) {
                    return false;
                }
            } else {
                Class ownClass = getClass();
                Class otherClass = obj.getClass();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (ownClass != otherClass) {
                    return false;
                }
            }
            FunctionCall functionCall = (FunctionCall) obj;
            if (!this.name.equals(functionCall.name)) {
                int r6 = sStateC + 27;
                sStateD = r6 % 128;
                int r6Parity = r6 % 2;
                return false;
            }
            // Arrays.equals calls each argument's own equals, so two calls with equal names and
            // equal argument resolvers in the same order compare equal.
            return Arrays.equals(this.args, functionCall.args);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int r2;
        if ((str != null ? 1 : 0) != 1) {
            r2 = 0;
        } else {
            int r = sStateD + 5;
            sStateC = r % 128;
            int rParity = r % 2;
            r2 = str.hashCode();
        }
        int result = r2 * 31 + Arrays.hashCode(this.args);
        int r3 = sStateC + 25;
        sStateD = r3 % 128;
        if ((r3 % 2 == 0 ? 63 : 92) != 92) {
            try {
                int i3 = 15 / 0;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    // Decodes a string from the cipher table into objArr[0].
    private static void decode(String str, boolean z, int[] iArr, Object[] objArr) {
        try {
            Object source = str;
            int i = sStateA + 73;
            sStateB = i % 128;
            if (i % 2 == 0) {
                int check;
                try {
                    ((Object) null).hashCode();
                    check = str != null ? 89 : 88;
                } catch (Throwable th) {
                    throw th;
                }
                if (check != 88) {
                    // ISO-8859-1 maps each char to exactly one byte, so byte i lines up with
                    // output position i.
                    source = str.getBytes(Charset.forName("ISO-8859-1"));
                }
            } else if (str != null) {
                source = str.getBytes(Charset.forName("ISO-8859-1"));
            }
            byte[] bArr = (byte[]) source;
            IndexHolder indexHolder = new IndexHolder();
            int i4 = iArr[0];
            int i5 = iArr[1];
            int i6 = iArr[2];
            int i7 = iArr[3];
            char[] cArr2 = sCipherChars;
            Throwable error;
            decoding: {
                if ((cArr2 != null ? 18 : 77) != 77) {
                    int length2 = cArr2.length;
                    char[] cArr4 = new char[length2];
                    int i8 = sStateB + 99;
                    sStateA = i8 % 128;
                    int i8Parity = i8 % 2;
                    for (int i9 = 0; (i9 < length2 ? 26 : 97) == 26; i9++) {
                        char c = cArr2[i9];
                        char charValue;
                        try {
                            Object[] params = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-881337764);
                            // Each reflective Method is cached under a fixed integer key, so the
                            // class load and lookup happen only the first time a key is used.
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        40 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, params);
                        } catch (Throwable th) {
                            error = th;
                            // Leaves the labelled block for the error path below, which throws the
                            // failure's cause when one exists.
                            break decoding;
                        }
                        cArr4[i9] = charValue;
                    }
                    cArr2 = cArr4;
                }
                char[] cArr5 = new char[i5];
                // System.arraycopy throws if offset plus length runs past the table.
                System.arraycopy(cArr2, i4, cArr5, 0, i5);
                if (bArr != null) {
                    int r5 = sStateA + 21;
                    sStateB = r5 % 128;
                    char[] cArr6;
                    char c2;
                    if (r5 % 2 == 0) {
                        cArr6 = new char[i5];
                        c2 = '\0';
                        indexHolder.index = 0;
                    } else {
                        cArr6 = new char[i5];
                        indexHolder.index = 0;
                        c2 = '\0';
                    }
                    // Each output char is computed from the source char and the previous output
                    // char c2, which starts at zero. That chaining makes each position depend on
                    // every earlier one.
                    while (true) {
                        if (indexHolder.index >= i5) {
                            cArr5 = cArr6;
                            break;
                        }
                        // A flag byte of 1 selects the helper cached under 1862837516; any other
                        // byte value selects the one cached under 230381263.
                        if (bArr[indexHolder.index] == 1) {
                            int r6 = sStateA + 9;
                            sStateB = r6 % 128;
                            if (r6 % 2 == 0) {
                                int position = indexHolder.index;
                                char c3 = cArr5[indexHolder.index];
                                char charValue;
                                try {
                                    Object[] params = new Object[2];
                                    params[1] = (int) c2;
                                    params[0] = (int) c3;
                                    Object method = ReflectionCache.methodCache.get(1862837516);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                                (char) KeyEvent.keyCodeFromString(""),
                                                41 - KeyEvent.keyCodeFromString("")))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(1862837516, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, params);
                                } catch (Throwable th) {
                                    error = th;
                                    break decoding;
                                }
                                cArr6[position] = charValue;
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable th) {
                                    throw th;
                                }
                            } else {
                                int position = indexHolder.index;
                                char c3 = cArr5[indexHolder.index];
                                char charValue;
                                try {
                                    Object[] params = new Object[2];
                                    params[1] = (int) c2;
                                    params[0] = (int) c3;
                                    Object method = ReflectionCache.methodCache.get(1862837516);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                                (char) View.combineMeasuredStates(0, 0),
                                                41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(1862837516, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, params);
                                } catch (Throwable th) {
                                    error = th;
                                    break decoding;
                                }
                                cArr6[position] = charValue;
                            }
                        } else {
                            int position = indexHolder.index;
                            char c3 = cArr5[indexHolder.index];
                            char charValue;
                            try {
                                Object[] params = new Object[2];
                                params[1] = (int) c2;
                                params[0] = (int) c3;
                                Object method = ReflectionCache.methodCache.get(230381263);
                                if (method == null) {
                                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(combineMeasuredStates,
                                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            41 - View.resolveSize(0, 0))).getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, params);
                            } catch (Throwable th) {
                                error = th;
                                break decoding;
                            }
                            cArr6[position] = charValue;
                        }
                        // The loop has no increment of its own; moving to the next position
                        // depends on this reflective call changing indexHolder.index, and the loop
                        // only ends once it reaches the slice length.
                        c2 = cArr6[indexHolder.index];
                        try {
                            Object[] params = new Object[2];
                            params[1] = indexHolder;
                            params[0] = indexHolder;
                            Object method = ReflectionCache.methodCache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22, (char) Color.green(0),
                                        41 - TextUtils.getTrimmedLength(""))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, params);
                        } catch (Throwable th) {
                            error = th;
                            break decoding;
                        }
                    }
                }
                int next;
                // Rotates the slice left by i7 positions, so with length 5 and i7 = 2, "abcde"
                // becomes "cdeab". i7 must not exceed the length, otherwise shift is negative and
                // arraycopy throws.
                if (i7 > 0) {
                    char[] cArr7 = new char[i5];
                    next = 0;
                    System.arraycopy(cArr5, 0, cArr7, 0, i5);
                    int shift = i5 - i7;
                    System.arraycopy(cArr7, 0, cArr5, shift, i7);
                    System.arraycopy(cArr7, i7, cArr5, 0, shift);
                } else {
                    next = 0;
                }
                // Reverses the chars after rotation, so "cdeab" becomes "baedc".
                if (z) {
                    char[] cArr7 = new char[i5];
                    while (true) {
                        indexHolder.index = next;
                        if (indexHolder.index >= i5) {
                            break;
                        }
                        cArr7[indexHolder.index] = cArr5[i5 - indexHolder.index - 1];
                        next = indexHolder.index + 1;
                    }
                    cArr5 = cArr7;
                }
                // Subtracts iArr[2] from each char as a final step; with a value of 3, 'd' (100)
                // becomes 'a' (97).
                if (i6 > 0) {
                    int step = 0;
                    while (true) {
                        indexHolder.index = step;
                        if (indexHolder.index >= i5) {
                            break;
                        }
                        cArr5[indexHolder.index] = (char) (cArr5[indexHolder.index] - iArr[2]);
                        step = indexHolder.index + 1;
                    }
                }
                // The result is returned through objArr[0] because the method is void; callers
                // read and cast that slot.
                objArr[0] = new String(cArr5);
                return;
            }
            // Reflective invoke wraps a helper's exception, so the cause is thrown when present to
            // surface the helper's own failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Sends every throwable, checked ones included, out of decode without a throws clause;
            // the RuntimeException return type exists so this line can be written as a throw.
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable leaves unchanged. The method never returns normally.
        throw (T) thrown;
    }
}
