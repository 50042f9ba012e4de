/*
 * Holds a map from ad name to AdInstance and answers queries over it, while tasks in this package
 * read and clear the map through its static helpers. After clearEntries the map reference is null,
 * and the query methods treat that as an empty map. addEntry needs the map to still be present.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AdStateManager {


    private Host host;

    private Handler mainHandler;

    Map<String, AdInstance> entries;

    private boolean closed;

    /**
     * Drops the map reference instead of emptying it, and always returns null.
     */
    static Map clearEntries(AdStateManager manager) {
        manager.entries = null;
        return null;
    }

    public AdStateManager(Host host) {
        this.host = host;
        this.entries = new HashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
        closed = false;
    }

    /**
     * put overwrites, so adding a name that already exists replaces its instance with a fresh one.
     */
    void addEntry(String name) {
        entries.put(name, new AdInstance(name));
    }

    public synchronized boolean allIdle() {
        // The loop works on a copy of the values rather than the live map, and a null map counts
        // as empty, so the result is true.
        ArrayList<AdInstance> entriesCopy = entries != null ? new ArrayList<>(entries.values()) : new ArrayList<>();
        for (AdInstance instance : entriesCopy) {
            if (instance.isActive()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null both for a name that is not present and after the map has been dropped.
     */
    String getStatus(String name) {
        final AdInstance entry = entries != null ? entries.get(name) : null;
        return entry != null ? entry.getValue() : null;
    }

    static AdInstance getEntry(AdStateManager manager, String name) {
        Map<String, AdInstance> map = manager.entries;
        if (map != null) {
            return map.get(name);
        }
        return null;
    }

    public interface Host {

    }
}
