package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.i.AdLoader;
import com.ironsource.adqualitysdk.sdk.i.ThreadPoster;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the SDK's events (EventReporter), keeps them until sent (AdLoader) and uploads them
 * through the NetworkDispatcher; reports the host's activity starts and stops as events.
 */
public final class EventManager {
    private static final String TAG = EventManager.class.getSimpleName();
    private final EventReporter reporter;
    private final NetworkDispatcher network;
    private final StringDecoder decoder;
    private final String path;
    private final AdLoader store;
    private final EventListener eventListener;
    private final List<ReadyListener> readyListeners = new ArrayList<>();
    // Sees every generated event before it is stored or sent: printed at debug level.
    private final EventTracker tracker = new EventTracker() {
        @Override
        public void trySend(JSONObject event) {
            ErrorReporter.logObject(TAG, path, event);
        }
    };
    private final ResponseListener uploadListener = new ResponseListener() {
        @Override
        public void onResponse(HttpResponse response) {
            ErrorReporter.logDebug(TAG, String.valueOf(response.getCode()));
        }

        @Override
        public void onFailure(HttpResponse response, String message) {
            ErrorReporter.logWarning(TAG, message);
        }
    };

    public EventManager(Context context, SessionConfig session, NetworkDispatcher network, StringDecoder decoder,
            String path, AdLoader store, String instanceId, EventListener eventListener) {
        this.reporter = new EventReporter(context, session, 0, instanceId);
        this.network = network;
        this.decoder = decoder;
        this.path = path;
        this.store = store;
        this.eventListener = eventListener;
        ActivityTracker2.getInstance().register(new ActivityEventCallbacks(this));
    }

    // Selector 1: the endpoint builder; 5: the event tracker; 6: send an ad event with its callback data.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        EventManager manager = (EventManager) args[0];
        switch (first + second) {
            case 1:
                return manager.decoder;
            case 5:
                return manager.tracker;
            case 6:
                manager.reporter.sendEvent((String) args[1], (JSONObject) args[2], (JSONObject) args[3], false,
                        new EventStoreCallback(manager));
                return null;
            default:
                return null;
        }
    }

    // One event JSON from an event's category, action, label and value, over the extra fields.
    public static JSONObject buildEvent(String category, String action, String label, String value, JSONObject extra) {
        JSONObject event = extra != null ? JsonUtils.copyJson(extra) : new JSONObject();
        try {
            event.put(EventKeys.CATEGORY, category);
            event.put(EventKeys.ACTION, action);
            event.put(EventKeys.LABEL, label);
            event.put(EventKeys.VALUE, value);
        } catch (JSONException e) {
            ErrorReporter.logWarningWithCause(TAG, category, e);
        }
        return event;
    }

    public final void sendEvent(String name, JSONObject data) {
        reporter.sendEvent(name, data, null, false, new EventStoreCallback(this));
    }

    // Sends what is stored now (the SDK's session ends or the app goes to the background).
    public final void reportEnd() {
        flush();
    }

    // Uploads the stored events in one batch; the response callback removes the sent ones.
    private void flush() {
        store.loadCount(new AdLoader.CountCallback() {
            @Override
            public void notifyIndex(int count) {
                if (count <= 0) {
                    return;
                }
                store.loadItems(count, new AdLoader.ItemsCallback() {
                    @Override
                    public void onPayloadsReceived(List<ItemEntry> items) {
                        if (items.isEmpty()) {
                            return;
                        }
                        JSONArray events = new JSONArray();
                        List<EventRecord> records = new ArrayList<>();
                        for (ItemEntry item : items) {
                            events.put(item.getPayload());
                            records.add(new EventRecord(item));
                        }
                        reporter.sendEvents(events, false,
                                new EventSendCallback(EventManager.this, events, records, uploadListener));
                    }
                });
            }
        });
    }

    static NetworkDispatcher getNetwork(EventManager manager) {
        return manager.network;
    }

    static synchronized List<ReadyListener> copyReadyListeners(EventManager manager) {
        return new ArrayList<>(manager.readyListeners);
    }

    static String getPath(EventManager manager) {
        return manager.path;
    }

    static AdLoader getStore(EventManager manager) {
        return manager.store;
    }

    static void flushEvents(EventManager manager) {
        manager.flush();
    }

    static EventListener getEventListener(EventManager manager) {
        return manager.eventListener;
    }

    // Stores the event off the main thread, then runs the given task.
    static void storeEvent(EventManager manager, JSONObject event, Task then) {
        ThreadPoster.postToBackground(new Task() {
            @Override
            protected void execute() {
                manager.store.addHolder(new ItemEntry(event));
                then.run();
            }
        });
    }
}
