/*
 * Static helpers that read positional values from a generic argument list and hand them to Android
 * or bridge utilities, returning a result or null. Each list-based entry point pulls typed
 * arguments by index through getArgument from ArgumentReader, then forwards them: receiver calls
 * go to ReflectionBridge after wrapping the Context with createFromContext, video views go to
 * MediaUtils, and timing goes to TimeSource. The list-based unregisterReceiver packs its list into
 * an Object array and delegates to the array-based overload.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class AndroidCompat extends ArgumentReader {

    private static long seed;

    static {
        initSeed();
    }

    /**
     * Expects objects[0] to hold the argument list, with a Context at index 0 and the receiver at
     * index 1. The len, key1 and key2 parameters are not read in this body. The result is always
     * null.
     */
    public static Object unregisterReceiver( Object[] objects, int len, int key1, int key2) {
        List<Object> arguments = (List<Object>) objects[0];
        Context context = getArgument(arguments, 0, Context.class);
        BroadcastReceiver broadcastReceiver
                = getArgument(arguments, 1, BroadcastReceiver.class);

        // The receiver is unregistered on the wrapper that createFromContext builds, not on the
        // raw Context.
        ReflectionBridge.unregisterReceiver(ReflectionBridge.createFromContext(context), broadcastReceiver);

        return null;
    }

    /**
     * Returns the wrapper that ReflectionBridge builds from the Context at index 0, the same kind
     * of wrapper the receiver methods pass on.
     */
    public static Object getContextValue( List<Object> arguments) {
        Context context = getArgument(arguments, 0, Context.class);

        return ReflectionBridge.createFromContext(context);
    }

    /**
     * Arguments are read by position: Context, then BroadcastReceiver, then IntentFilter. The call
     * always returns null.
     */
    public static Object registerReceiver( List<Object> arguments) {
        Context context = getArgument(arguments, 0, Context.class);
        BroadcastReceiver receiver =
                getArgument(arguments, 1, BroadcastReceiver.class);
        IntentFilter filter = getArgument(arguments, 2, IntentFilter.class);

        ReflectionBridge.registerReceiver(ReflectionBridge.createFromContext(context), receiver, filter);

        return null;
    }

    public static Object getPairFirst( List<Object> arguments) {
        Pair<?, ?> pair = getArgument(arguments, 0, Pair.class);

        return pair.first;
    }

    public static Object getPairSecond( List<Object> arguments) {
        Pair<?, ?> pair = getArgument(arguments, 0, Pair.class);

        return pair.second;
    }

    /**
     * Returns whatever MediaUtils.getMediaPlayer yields for the VideoView at index 0.
     */
    public static Object getVideoPlayer( List<Object> arguments) {
        VideoView view = getArgument(arguments, 0, VideoView.class);

        MediaPlayer mp = MediaUtils.getMediaPlayer(view);

        return mp;
    }

    /**
     * Time comes from TimeSource's elapsed-realtime value, not the wall clock.
     */
    public static long getCurrentTime() {
        return TimeSource.getElapsedRealtime();
    }

    static void initSeed() {
        seed = -4494460451598786242L;
    }

    /**
     * Wraps the list as the single element of an Object array, matching the array overload's
     * objects[0] read, and passes two fixed ints and the low 32 bits of the current time.
     */
    public static Object unregisterReceiver( List<Object> arguments) {
        return unregisterReceiver(new Object[]{arguments}, -538909951, 538909951,
                (int) System.currentTimeMillis());
    }

}
