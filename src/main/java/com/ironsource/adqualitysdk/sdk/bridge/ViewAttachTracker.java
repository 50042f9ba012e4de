package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Purpose: To detect Views that got attached and detached.
 * Tracking is done by querying visible views on each task run by FrameDispatcher.
 * - Adding a Listener schedules the frame task with FrameDispatcher.
 * - When last Listener is removed, the frame task is cancelled.
 */
public final class ViewAttachTracker {
    List<View> attachedViews = new ArrayList<View>();
    private List<ViewAttachCallback> listeners = new ArrayList<>();
    private List<View> pendingViews = new ArrayList<View>();

    private static ViewAttachTracker instance;

    static {
        initKeys();
        // platform calls without side effects
        View.getDefaultSize(0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
    }

    public static synchronized ViewAttachTracker getInstance() {
        if (null == instance) {
            instance = new ViewAttachTracker();
        }
        return instance;
    }

    private ViewAttachTracker() {
    }

    public final void addListener(ViewAttachCallback listener) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Route through the dispatcher, passing this instance's identity hash
        dispatch(new Object[]{this, listener}, 1477296087, -1477296087,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    public final void removeListener(ViewAttachCallback listener) {
        // Removing an absent listener changes nothing, but if the list is already empty the frame
        // task is cancelled again.
        synchronized (this) {
            // remove listener
            listeners.remove(listener);

            // unregister listener when no more listeners
            if (listeners.size() == 0) {
                unregister();
            }
        }
    }

    // - Start listening.
    private void register() {
        FrameDispatcher.getInstance().schedule(frameCallback);
    }

    // - Stop listening.
    private void unregister() {
        FrameDispatcher.getInstance().cancel(frameCallback);
    }

    // Frame task responsible for detecting attached and detached views.
    private TaskKey frameCallback = new TaskKey() {
        @Override
        public final void execute() {
            // Collect all current visible views
            List<View> visibleViews = MediaUtils.getVisibleViews();

            // Init pending views and add all current attached views
            pendingViews.clear();
            // Pending starts as every attached view; each view still visible is removed below, and
            // what remains is reported detached. Example: attached [A,B], visible [B,C] notifies C
            // attached, then A detached, leaving [B,C].
            pendingViews.addAll(attachedViews);

            // look for newly attached views
            for (View visibleView: visibleViews) {
                // This view is found in visible views, so it cannot be detached.
                // remove it from pending views to detach
                pendingViews.remove(visibleView);

                // It is attached if not already present in attached views
                if (false == attachedViews.contains(visibleView)) {
                    // add it to attached views
                    attachedViews.add(visibleView);

                    // notify
                    notifyAttached(visibleView);
                }
            }

            // look for detached views
            for (View detachedView: pendingViews) {
                // remove view from attached views
                attachedViews.remove(detachedView);

                // notify
                notifyDetached(detachedView);
            }

            // Clear pending views
            pendingViews.clear();
        }
    };

    // Notify all listeners of that a view was attached.
    private synchronized void notifyAttached(View view) {
        // Same lock as add and remove, so the listener list cannot change mid-loop.
        for (ViewAttachCallback cb : listeners) {cb.onViewAttached(view);}
    }

    // Notify all listeners of that a view was detached.
    private synchronized void notifyDetached(View view) {
        for (ViewAttachCallback cb: listeners) {cb.onViewDetached(view);}
    }

    /**
     * Declared after the static block without an initializer, so the values set by initKeys are
     * kept.
     */
    private static long seed;
    private static char[] keyTable;

    static void initKeys() {
        seed = 3463523637846505615L;
        keyTable = new char[]{'\u2b40', '\u78e6', '\u8c49', '\ud1bb', '\u6518', '\u8a98', '\udecb', '\u6256', '\ub7a4',
                '\udb3b', '\u6882', '\ubcf1', '\uc052', '\u15dd', '\ub914', '\uce9a', '\u12e5', '\ua679', '\ucbce',
                '\u1f3c', '\uac92'};
    }

    /**
     * Only the pool is used, holding this tracker then the listener; the three int arguments never
     * change the result.
     */
    public static Object dispatch(Object[] pool, int desiredStart, int desiredEnd, int transform) {
        return addListenerImpl(pool);
    }

    private static Object addListenerImpl(Object[] params) {
        // Extract program params
        ViewAttachTracker _this = (ViewAttachTracker) params[0];
        final ViewAttachCallback listener = (ViewAttachCallback) params[1];

        // add listener
        synchronized (_this) {
            // Duplicates are kept: a listener added twice is notified twice per view and must be
            // removed twice before the frame task is cancelled.
            _this.listeners.add(listener);
        }

        // schedule the frame task
        _this.register();

        // Notify new listener of current state of attached views to make sure it is in sync
        ThreadPoster.runOnMain(new Task() {
            @Override
            public final void execute() {
                // Replays views already attached, on the main thread, so a late listener starts in
                // the same state as earlier ones.
                for (View view : _this.attachedViews) {
                    listener.onViewAttached(view);
                }
            }
        });

        return null;
    }
}
