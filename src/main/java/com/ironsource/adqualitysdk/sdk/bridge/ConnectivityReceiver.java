/*
 * Tracks network connectivity for the application and fans changes out to registered listeners.
 * The constructor registers the receiver with the application context for one action whose name is
 * decoded at runtime. Each broadcast becomes a background ReceiverTask, and the task classes set
 * the connected flag through updateConnected and then either notify listeners through dispatch or
 * walk them with visitListeners. The flag and the listener set are guarded by the instance
 * monitor, while notification iterates a copy taken under that monitor. Call unregister once to
 * undo the constructor's registration.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Receives broadcasts, keeps track of whether a network is connected and notifies registered listeners.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * opSeed and opIndex are counters that decryptString rewrites as it runs; they do not feed
     * into the decoded characters.
     */
    private static int opSeed = 1;
    private static int opIndex;
    /**
     * tableChar is mapped through a reflected method to give the grid width, and tableChars,
     * mapped char by char, is the grid that pairs are looked up in. Both are filled by initTables.
     */
    private static char tableChar;
    private static char[] tableChars;
    /**
     * stateA and stateB are static counters shared by every instance and rewritten as a side
     * effect of many calls, without synchronization.
     */
    static int stateB;
    static int stateA = 1;
    /**
     * Decoded once in the static initializer and passed as the first element of every
     * ErrorReporter.dispatch call in this class.
     */
    static String decodedKey;

    static {
        // Must run before the first decryptString call, because decryptString reads tableChars and
        // tableChar.
        initTables();
        int keyLength = KeyEvent.getDeadChar(0, 0) + 20;
        float complexToFloat = TypedValue.complexToFloat(0);
        // The nested ternary turns the float into its sign (-1, 0 or 1), which is then added to 42
        // to form the shift byte.
        byte shift = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 42);
        Object[] decoded = new Object[1];
        decryptString(keyLength, shift, "", decoded);
        // Interning makes the key the canonical String instance, so later identity comparisons
        // against literals with the same text succeed.
        decodedKey = ((String) decoded[0]).intern();
        stateB = (stateA + 75) % 128;
        if (stateB % 2 != 0) {
            try {
                Object obj = null;
                int length = ((Object[]) obj).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * The three int arguments are ignored. objArr[0] must be a ConnectivityReceiver or the cast in
     * notifyListeners fails. The result is always null, because notifyListeners only returns null.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return notifyListeners(objArr);
    }

    /**
     * Static entry that lets the task classes in this package change the private flag. It goes
     * through the synchronized setConnected, so the write is seen by isConnected on any thread.
     */
    static void updateConnected(ConnectivityReceiver receiver, boolean connected) {
        stateB = (stateA + 19) % 128;
        boolean odd = stateB % 2 != 0;
        receiver.setConnected(connected);
        if (odd) {
            try {
                Object obj = null;
                int length = ((Object[]) obj).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        stateA = (stateB + 41) % 128;
    }

    /**
     * The receiver argument is not used; the result is exactly hasActiveNetwork(context).
     */
    static boolean checkActiveNetwork(ConnectivityReceiver receiver, Context context) {
        stateA = (stateB + 1) % 128;
        boolean active = hasActiveNetwork(context);
        stateB = (stateA + 71) % 128;
        if (stateB % 2 != 0) {
            try {
                int i = 54 / 0;
                return active;
            } catch (Throwable th) {
                throw th;
            }
        }
        return active;
    }

    /**
     * Returns the key decoded in the static initializer; it is the same instance each time because
     * it was interned.
     */
    static String getDecodedKey() {
        stateA = (stateB + 11) % 128;
        String key = decodedKey;
        stateB = (stateA + 17) % 128;
        if (stateB % 2 == 0) {
            return key;
        }
        try {
            int i = 97 / 0;
            return key;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The application context is kept so that registerReceiver and unregisterReceiver are called
     * on the same context, which unregistering requires.
     */
    private Context appContext;
    /**
     * Guarded by this object's monitor; it stays false until a task calls updateConnected.
     */
    private boolean connected = false;
    /**
     * A HashSet, so adding an equal listener twice keeps one entry, and notification order follows
     * hash order, not insertion order.
     */
    private Set<ConnectivityListener> listeners = new HashSet<>();

    /**
     * context must not be null, since getApplicationContext is called on it before anything else.
     */
    public ConnectivityReceiver(Context context) {
        this.appContext = context.getApplicationContext();
        String str = decodedKey;
        int messageLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 30;
        byte messageShift = (byte) (ExpandableListView.getPackedPositionChild(0L) + 124);
        Object[] message = new Object[1];
        decryptString(messageLength, messageShift, "", message);
        // Reports a decoded message together with decodedKey; the last argument is the current
        // time truncated to int.
        ErrorReporter.dispatch(new Object[]{str, ((String) message[0]).intern()}, -147288487, 147288490, (int) System.currentTimeMillis());
        IntentFilter intentFilter = new IntentFilter();
        int actionLength = Color.argb(0, 0, 0, 0) + 36;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Same sign idiom as in the static block: the packed position's sign (-1, 0 or 1) plus 52
        // gives the shift.
        byte actionShift = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 52);
        Object[] action = new Object[1];
        decryptString(actionLength, actionShift, "", action);
        intentFilter.addAction(((String) action[0]).intern());
        // Registration happens inside the constructor, so broadcasts and their tasks can arrive
        // before any listener has been added.
        this.appContext.registerReceiver(this, intentFilter);
    }

    /**
     * Must be paired with the constructor's registration. A second call makes unregisterReceiver
     * throw IllegalArgumentException, because the framework no longer holds this receiver.
     */
    public final void unregister() {
        stateA = (stateB + 49) % 128;
        this.appContext.unregisterReceiver(this);
        stateB = (stateA + 47) % 128;
        if (stateB % 2 != 0) {
            try {
                Object obj = null;
                int length = ((Object[]) obj).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Synchronized with removeListener and copyListeners, so a snapshot never sees the set
     * half-updated. Duplicates are decided by the listener's equals and hashCode.
     */
    public final synchronized void addListener(ConnectivityListener listener) {
        stateB = (stateA + 97) % 128;
        if (stateB % 2 == 0) {
            this.listeners.add(listener);
        } else {
            this.listeners.add(listener);
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Removing a listener that was never added leaves the set unchanged. A listener removed after
     * a snapshot was taken can still be called once from that snapshot.
     */
    public final synchronized void removeListener(ConnectivityListener listener) {
        stateA = (stateB + 13) % 128;
        this.listeners.remove(listener);
        stateB = (stateA + 101) % 128;
        if (stateB % 2 == 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The copy is made under the monitor, and callers iterate it outside the lock, so concurrent
     * add or remove calls never disturb an iteration in progress.
     */
    private synchronized Set<ConnectivityListener> copyListeners() {
        Set<ConnectivityListener> hashSet = new HashSet<>(this.listeners);
        stateB = (stateA + 5) % 128;
        if (stateB % 2 != 0) {
            try {
                int i = 68 / 0;
                return hashSet;
            } catch (Throwable th) {
                throw th;
            }
        }
        return hashSet;
    }

    /**
     * Calls reportState on each listener in the snapshot. If one listener throws, the remaining
     * listeners are skipped and the exception reaches the caller of dispatch.
     */
    private static Object notifyListeners(Object[] objArr) {
        ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) objArr[0];
        stateA = (stateB + 55) % 128;
        Iterator<ConnectivityListener> iterator = connectivityReceiver.copyListeners().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                stateB = (stateA + 123) % 128;
                return null;
            }
            stateA = (stateB + 117) % 128;
            if (stateA % 2 != 0) {
                iterator.next().reportState();
                continue;
            }
            iterator.next().reportState();
            try {
                Object obj = null;
                int length = ((Object[]) obj).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Walks a snapshot of the listeners without calling them.
    public final void visitListeners() {
        // The snapshot is still taken under the monitor, so this briefly contends with addListener
        // and removeListener even though no listener is called.
        Iterator<ConnectivityListener> it;
        stateA = (stateB + 7) % 128;
        if (stateA % 2 == 0) {
            it = copyListeners().iterator();
            try {
                int i2 = 47 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            it = copyListeners().iterator();
        }
        while (it.hasNext()) {
            stateB = (stateA + 41) % 128;
            it.next();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ThreadPoster.postToBackground(new ReceiverTask(this, intent, context));
        stateA = (stateB + 75) % 128;
    }

    /**
     * Synchronized to pair with setConnected, so a read on any thread sees the latest value
     * written by a task.
     */
    public final synchronized boolean isConnected() {
        boolean z;
        stateA = (stateB + 75) % 128;
        if (stateA % 2 == 0) {
            z = this.connected;
            try {
                Object obj = null;
                int length = ((Object[]) obj).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            z = this.connected;
        }
        stateA = (stateB + 53) % 128;
        return z;
    }

    /**
     * Private: the only route in is updateConnected.
     */
    private synchronized void setConnected(boolean z) {
        stateA = (stateB + 63) % 128;
        if (stateA % 2 != 0) {
            this.connected = z;
        } else {
            this.connected = z;
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. In that case a
     * message built from a decoded prefix, the network type name and a decoded suffix is also
     * reported. It returns false for a null context or when there is no connected active network.
     */
    private static boolean hasActiveNetwork(Context context) {
        stateB = (stateA + 1) % 128;
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo2(context);
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            String str = decodedKey;
            StringBuilder stringBuilder = new StringBuilder();
            Object[] prefix = new Object[1];
            decryptString(8 - TextUtils.getOffsetAfter("", 0), (byte) (113 - TextUtils.getOffsetBefore("", 0)), "", prefix);
            StringBuilder append = stringBuilder.append(((String) prefix[0]).intern()).append(activeNetworkInfo.getTypeName());
            Object[] suffix = new Object[1];
            decryptString(10 - android.os.Process.getGidForName(""), (byte) (90 - KeyEvent.getDeadChar(0, 0)), "", suffix);
            ErrorReporter.dispatch(new Object[]{str, append.append(((String) suffix[0]).intern()).toString()}, -211567472, 211567474, (int) System.currentTimeMillis());
            stateB = (stateA + 57) % 128;
            if (stateB % 2 == 0) {
                return true;
            }
            try {
                Object obj = null;
                int length = ((Object[]) obj).length;
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
        stateA = (stateB + 53) % 128;
        return false;
    }

    /**
     * Returns null for a null context. Otherwise it decodes a service name, casts that system
     * service to ConnectivityManager and returns its active network info, which the framework
     * itself returns as null when there is no default network.
     */
    private static NetworkInfo getActiveNetworkInfo2(Context context) {
        stateB = (stateA + 29) % 128;
        if (stateB % 2 != 0) {
            boolean missing;
            try {
                ((Object) null).hashCode();
                missing = context == null;
            } catch (Throwable th) {
                throw th;
            }
            if (missing) {
                return null;
            }
        } else if (context == null) {
            return null;
        }
        stateA = (stateB + 63) % 128;
        Object serviceName;
        // The two branches decode with different length and shift arguments; which one runs
        // depends only on the parity of stateA.
        if (stateA % 2 != 0) {
            int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            byte nameShift = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 54);
            Object[] decoded = new Object[1];
            decryptString(nameLength, nameShift, "", decoded);
            serviceName = decoded[0];
        } else {
            int nameLength = 87 - (ViewConfiguration.getLongPressTimeout() - 98);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
            byte nameShift = (byte) (40 % (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            decryptString(nameLength, nameShift, "", decoded);
            serviceName = decoded[0];
        }
        return ((ConnectivityManager) context.getSystemService(((String) serviceName).intern())).getActiveNetworkInfo();
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decryptString(int i, byte b, String str, Object[] objArr) {
        // Any Throwable from the steps below, including reflective failures, is caught at the end
        // and rethrown through sneakyThrow, so callers see the original exception without
        // declaring it.
        try {
            char[] toCharArray = str != null ? str.toCharArray() : null;
            CipherState cipherState = new CipherState();
            char[] cArr = tableChars;
            Throwable failure;
            decode:
            {
                // Each table char is replaced by the result of a reflected single-int method. That
                // method is looked up once and cached in ReflectionCache.methodCache under a fixed
                // key, so later calls skip class loading and getMethod.
                if (cArr != null) {
                    int tableLength = cArr.length;
                    char[] mapped = new char[tableLength];
                    int i2 = 0;
                    while (i2 < tableLength) {
                        opIndex = (opSeed + 71) % 128;
                        if (opIndex % 2 != 0) {
                            char c = cArr[i2];
                            char mappedChar;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(-881546301);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.red(0), (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            41 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-881546301, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                // Storing the failure and leaving the labelled block skips all
                                // decoding, and control goes to the unwrapping code after the
                                // block.
                                failure = th;
                                break decode;
                            }
                            mapped[i2] = mappedChar;
                            i2 >>>= 1;
                            continue;
                        }
                        char c = cArr[i2];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                        (char) TextUtils.getTrimmedLength(""), Color.green(0) + 41)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-881546301, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        mapped[i2] = mappedChar;
                        i2++;
                    }
                    cArr = mapped;
                }
                // i3 is the mapped tableChar and serves as the grid width: a cell at row r and
                // column c is read from cArr[r * i3 + c].
                char i3;
                try {
                    Object[] args = {(int) tableChar};
                    Object method = ReflectionCache.methodCache.get(-881546301);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0), (char) KeyEvent.keyCodeFromString(""),
                                41 - (android.os.Process.myPid() >> 22))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-881546301, method);
                    }
                    i3 = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                // i is the output length and b is subtracted from characters that are not looked
                // up in the grid.
                char[] cArr3 = new char[i];
                int i4;
                // For an odd length, the last char is decoded by subtraction alone, leaving an
                // even count for the pair loop. For example, i = 7 gives i4 = 6, pairs (0,1),
                // (2,3), (4,5), and index 6 handled here.
                if (i % 2 != 0) {
                    i4 = i - 1;
                    cArr3[i4] = (char) (toCharArray[i4] - b);
                } else {
                    i4 = i;
                }
                // With fewer than two chars left for pairing, the pair loop is skipped entirely.
                if (i4 > 1) {
                    opIndex = (opSeed + 99) % 128;
                    cipherState.index = 0;
                    while (cipherState.index < i4) {
                        opIndex = (opSeed + 93) % 128;
                        cipherState.first = toCharArray[cipherState.index];
                        cipherState.second = toCharArray[cipherState.index + 1];
                        // A pair of identical chars is not looked up; each char is simply shifted
                        // down by b.
                        if (cipherState.first == cipherState.second) {
                            opSeed = (opIndex + 55) % 128;
                            cArr3[cipherState.index] = (char) (cipherState.first - b);
                            cArr3[cipherState.index + 1] = (char) (cipherState.second - b);
                        } else {
                            int position;
                            try {
                                // The reflected method takes its arguments positionally in the
                                // order of the getMethod signature below, so the array slots must
                                // keep that order of Object and int. Among other things it fills
                                // the row and column fields of cipherState for the pair.
                                Object[] objArr2 = new Object[13];
                                objArr2[12] = cipherState;
                                objArr2[11] = (int) i3;
                                objArr2[10] = cipherState;
                                objArr2[9] = cipherState;
                                objArr2[8] = (int) i3;
                                objArr2[7] = cipherState;
                                objArr2[6] = cipherState;
                                objArr2[5] = (int) i3;
                                objArr2[4] = cipherState;
                                objArr2[3] = cipherState;
                                objArr2[2] = (int) i3;
                                objArr2[1] = cipherState;
                                objArr2[0] = cipherState;
                                Object method = ReflectionCache.methodCache.get(-1705462189);
                                if (method == null) {
                                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass(offsetBefore,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            Drawable.resolveOpacity(0, 0) + 41))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1705462189, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, objArr2);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            // Comparing the returned position with colA chooses between the grid
                            // cases: same row, different rows, or the fallback lookup below.
                            if (position != cipherState.colA) {
                                if (cipherState.rowA == cipherState.rowB) {
                                    // Moves each column one place left, wrapping around. With i3 =
                                    // 5, column 0 becomes 4 and column 3 becomes 2.
                                    cipherState.colB = (cipherState.colB + i3 - 1) % i3;
                                    cipherState.colA = (cipherState.colA + i3 - 1) % i3;
                                    int i6 = cipherState.rowA * i3 + cipherState.colB;
                                    int i7 = cipherState.rowB * i3 + cipherState.colA;
                                    cArr3[cipherState.index] = cArr[i6];
                                    cArr3[cipherState.index + 1] = cArr[i7];
                                } else {
                                    // When the rows differ, each char is read from its own row and
                                    // column.
                                    int i6 = cipherState.rowA * i3 + cipherState.colA;
                                    int i7 = cipherState.rowB * i3 + cipherState.colB;
                                    cArr3[cipherState.index] = cArr[i6];
                                    cArr3[cipherState.index + 1] = cArr[i7];
                                }
                            } else {
                                int i8;
                                try {
                                    Object[] objArr2 = new Object[11];
                                    objArr2[10] = cipherState;
                                    objArr2[9] = (int) i3;
                                    objArr2[8] = cipherState;
                                    objArr2[7] = (int) i3;
                                    objArr2[6] = (int) i3;
                                    objArr2[5] = cipherState;
                                    objArr2[4] = cipherState;
                                    objArr2[3] = (int) i3;
                                    objArr2[2] = (int) i3;
                                    objArr2[1] = cipherState;
                                    objArr2[0] = cipherState;
                                    Object method = ReflectionCache.methodCache.get(1445588609);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                                (char) (48 - AndroidCharacter.getMirror('0')),
                                                41 - View.MeasureSpec.getMode(0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class, Object.class,
                                                        int.class, Object.class);
                                        ReflectionCache.methodCache.put(1445588609, method);
                                    }
                                    // A second reflected method, cached under its own key, returns
                                    // the grid index for the first char directly. The second char
                                    // comes from rowB and colA.
                                    i8 = (Integer) ((Method) method).invoke(null, objArr2);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                int i6 = cipherState.rowB * i3 + cipherState.colA;
                                cArr3[cipherState.index] = cArr[i8];
                                cArr3[cipherState.index + 1] = cArr[i6];
                            }
                        }
                        // Pairs advance by two, so index always stays even and index + 1 stays
                        // below i4.
                        cipherState.index += 2;
                    }
                }
                int i9 = 0;
                // Every output char, including an odd trailing one, is XORed with the same
                // constant after the pair step. The order matters: the grid lookups work on the
                // values before the XOR.
                while (i9 < i) {
                    opIndex = (opSeed + 73) % 128;
                    cArr3[i9] ^= 0x359a;
                    i9++;
                    opSeed = (opIndex + 113) % 128;
                }
                objArr[0] = new String(cArr3);
                return;
            }
            // Reflective calls wrap errors in InvocationTargetException, so the cause is thrown
            // when there is one, and the throwable itself otherwise.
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
     * Called from the static initializer before any string is decoded. It resets both tables, so
     * calling it again later changes what decryptString produces.
     */
    static void initTables() {
        tableChar = '\u8ecb';
        tableChars = new char[0];
    }

    /**
     * Dispatches for this receiver, so every listener in the current snapshot is notified. The
     * identity hash is computed reflectively, but dispatch ignores it, and the checked reflection
     * exceptions are declared so they pass out to the caller.
     */
    public final void reportState() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, 807492775, -807492775, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, new Object[]{this})).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
