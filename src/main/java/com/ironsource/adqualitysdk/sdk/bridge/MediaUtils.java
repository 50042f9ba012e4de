package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and replaces the listeners of Views and MediaPlayers (the framework keeps them in private fields),
 * and lists the Views shown in the app's windows.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    public static void setClickListener(View view, ViewHost.ClickListener listener) {
        view.setOnClickListener(new ViewHost(getClickListener(view), listener));
    }

    public static View.OnClickListener getClickListener(View view) {
        return (View.OnClickListener) readField(readField(view, View.class, "mListenerInfo"), null, "mOnClickListener");
    }

    public static void setTouchListener(View view, TouchDispatcher.TouchListener listener) {
        view.setOnTouchListener(new TouchDispatcher(getTouchListener(view), listener));
    }

    public static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) readField(readField(view, View.class, "mListenerInfo"), null, "mOnTouchListener");
    }

    public static void setPreparedListener(MediaPlayer player, PreparedHost.PreparedListener listener) {
        player.setOnPreparedListener(new PreparedHost(
                (MediaPlayer.OnPreparedListener) readField(player, MediaPlayer.class, "mOnPreparedListener"), listener));
    }

    public static void setCompletionListener(MediaPlayer player, CompletionHost.CompletionListener listener) {
        player.setOnCompletionListener(new CompletionHost(
                (MediaPlayer.OnCompletionListener) readField(player, MediaPlayer.class, "mOnCompletionListener"), listener));
    }

    public static void setInfoListener(MediaPlayer player, PlayerInfoSource.InfoListener listener) {
        player.setOnInfoListener(new PlayerInfoSource(
                (MediaPlayer.OnInfoListener) readField(player, MediaPlayer.class, "mOnInfoListener"), listener));
    }

    // Sets the player's error listener: {MediaPlayer, PlayerErrorSource.ErrorListener}.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        MediaPlayer player = (MediaPlayer) args[0];
        PlayerErrorSource.ErrorListener listener = (PlayerErrorSource.ErrorListener) args[1];
        player.setOnErrorListener(new PlayerErrorSource(
                (MediaPlayer.OnErrorListener) readField(player, MediaPlayer.class, "mOnErrorListener"), listener));
        return null;
    }

    public static MediaPlayer getMediaPlayer(VideoView view) {
        return (MediaPlayer) readField(view, VideoView.class, "mMediaPlayer");
    }

    public static List<View> getVisibleViews() {
        List<View> views = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            List<?> roots = (List<?>) readField(instance, global, "mViews");
            if (roots != null) {
                for (Object root : new ArrayList<>(roots)) {
                    addVisible((View) root, views);
                }
            }
        } catch (Exception e) {
            return views;
        }
        return views;
    }

    private static void addVisible(View view, List<View> views) {
        if (!view.isShown()) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addVisible(group.getChildAt(i), views);
            }
        }
    }

    // Value of a private field, or null when the object or the field is not there.
    private static Object readField(Object target, Class<?> owner, String name) {
        if (target == null) {
            return null;
        }
        try {
            Field field = (owner != null ? owner : target.getClass()).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception e) {
            return null;
        }
    }
}
