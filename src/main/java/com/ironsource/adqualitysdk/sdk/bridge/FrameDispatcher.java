/*
 * Runs a set of keyed tasks on the main thread again and again, one pass per display frame, while
 * the app is in the foreground. schedule and cancel add and remove tasks, and register ties the
 * singleton to activity visibility: foregrounding restarts the loop and backgrounding stops it.
 * State changes go through ThreadPoster.runInBackground. flush re-queues itself through a
 * Choreographer frame callback until flushScheduled is cleared. Tasks stay in pendingTasks after
 * they run, so each one repeats every pass until it is cancelled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashMap;

public final class FrameDispatcher {
    private static char keyChar;
    private static char[] keyChars;
    private static FrameDispatcher instance;
    /**
     * Built once in register; its background event stops the frame loop and its foreground event
     * restarts it.
     */
    ActivityCallbackBase activityVisibilityListener;
    Choreographer.FrameCallback frameCallback;
    /**
     * True while a loop is running; the loop reads it on each pass to decide whether to keep
     * going.
     */
    boolean flushScheduled;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * An entry stays until cancel removes its key, and scheduling an equal key replaces the
     * earlier entry.
     */
    HashMap<TaskKey, Task> pendingTasks = new HashMap<>();

    static {
        // Encoded character table
        keyChar = '\u8ec8';
        keyChars = new char[]{'\ubb1b', '\ubb32', '\ubb25', '\ubb04', '\ubb2d', '\ubb39', '\ubb23', '\ubb3a', '\ubb24',
                '\ubb34', '\ubb1a', '\ubb12', '\ubb38', '\ubb36', '\ubb11', '\ubb14', '\ubb21', '\ubb3b', '\ubb16',
                '\ubb17', '\ubb13', '\ubb3e', '\ubb35', '\ubb10', '\ubb15'};
    }

    private FrameDispatcher() {
    }

    private Handler getMainHandler() {
        return this.mainHandler;
    }

    public static synchronized FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
        }
        return instance;
    }

    /**
     * The listener is built only while none exists. It is registered with ActivityTracker2 from
     * the main handler, and then a flush starts any tasks scheduled earlier.
     */
    public final synchronized void register() {
        ThreadPoster.runInBackground(new Task() {
            @Override
            public final void execute() {
                if (FrameDispatcher.this.activityVisibilityListener == null) {
                    FrameDispatcher.this.activityVisibilityListener = new ActivityCallbackBase() {
                        @Override
                        public final void onBackgrounded(Activity activity) {
                            ThreadPoster.runInBackground(new Task() {
                                @Override
                                public final void execute() {
                                    FrameDispatcher.this.checkIdentity();
                                }
                            });
                        }

                        @Override
                        public final void onForegrounded(Activity activity) {
                            ThreadPoster.runInBackground(new Task() {
                                @Override
                                public final void execute() {
                                    FrameDispatcher.this.flush();
                                }
                            });
                        }
                    };
                    getMainHandler().post(new Task() {
                        @Override
                        public final void execute() {
                            ActivityTracker2.getInstance().register(FrameDispatcher.this.activityVisibilityListener);
                            ThreadPoster.runInBackground(new Task() {
                                @Override
                                public final void execute() {
                                    FrameDispatcher.this.flush();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    // Stops the frame loop from the background thread.
    private void checkIdentity() {
        // The loop task sees the cleared flag on its next run and drops frameCallback instead of
        // re-arming.
        ThreadPoster.runInBackground(new Task() {
            @Override
            public final void execute() {
                FrameDispatcher.this.flushScheduled = false;
            }
        });
    }

    /**
     * Running the entry calls key.execute(). The flush starts a loop if none is running; otherwise
     * the entry is picked up on the next pass.
     */
    public final void schedule(final TaskKey key) {
        ThreadPoster.runInBackground(new Task() {
            @Override
            public final void execute() {
                FrameDispatcher.this.pendingTasks.put(key, new Task() {
                    @Override
                    public final void execute() {
                        key.execute();
                    }
                });
                FrameDispatcher.this.flush();
            }
        });
    }

    /**
     * Takes effect from the next pass; a task already posted to the main handler still runs.
     */
    public final void cancel(final TaskKey key) {
        ThreadPoster.runInBackground(new Task() {
            @Override
            public final void execute() {
                FrameDispatcher.this.pendingTasks.remove(key);
            }
        });
    }

    /**
     * With an empty map nothing is armed, so a later schedule call is needed to start the loop.
     */
    final void flush() {
        if (!this.flushScheduled) {
            if (copyPendingTasks().isEmpty()) {
                return;
            }
            // Set before the task is queued, so further flush calls return at once instead of
            // starting a second loop.
            this.flushScheduled = true;
            ThreadPoster.runInBackground(new Task() {
                @Override
                public final void execute() {
                    if (FrameDispatcher.this.flushScheduled) {
                        // Iterating a fresh copy means puts or removes made while posting do not
                        // change this pass.
                        HashMap<TaskKey, Task> tasks = FrameDispatcher.this.copyPendingTasks();
                        for (TaskKey key : tasks.keySet()) {
                            FrameDispatcher.this.getMainHandler().post(tasks.get(key));
                        }
                        // Below API 16 there is no Choreographer, so the task re-queues itself
                        // with a delay argument of 50.
                        if (Build.VERSION.SDK_INT < 16) {
                            ThreadPoster.postToBackground(this, 50);
                        } else {
                            // Built once and reused; each frame it sends this same task back to
                            // the background, which gives one pass per frame.
                            if (FrameDispatcher.this.frameCallback == null) {
                                final Task flushTask = this;
                                FrameDispatcher.this.frameCallback = new Choreographer.FrameCallback() {
                                    @Override
                                    public final void doFrame(long frameTimeNanos) {
                                        ThreadPoster.postToBackground(flushTask);
                                    }
                                };
                            }
                            Choreographer.getInstance().postFrameCallback(FrameDispatcher.this.frameCallback);
                        }
                    } else {
                        // Dropping the callback ends the loop; the next flush builds a new one.
                        FrameDispatcher.this.frameCallback = null;
                    }
                }
            });
        }
    }

    /**
     * Shallow copy: only the map is new, and the keys and tasks are shared.
     */
    final HashMap<TaskKey, Task> copyPendingTasks() {
        return new HashMap<>(this.pendingTasks);
    }
}
