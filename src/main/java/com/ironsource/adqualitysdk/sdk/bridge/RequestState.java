/*
 * Holds per-request state: the executor configuration passed in, a fresh Registry, three HashSets
 * for ids, items and invocations, and a started flag. The getters return the live sets, so changes
 * made through them are seen by every holder of this state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class RequestState<T> {
    private CommandExecutor config;
    private Registry store;
    private Set<Object> ids;
    private boolean started;
    private Set<T> items;
    private Set<Invocation> fields;

    public RequestState(CommandExecutor config) {
        this.config = config;
        this.store = new Registry();
        this.ids = new HashSet<>();
        this.items = new HashSet<>();
        this.fields = new HashSet<>();
    }

    public final CommandExecutor getConfig() {
        return config;
    }

    public final Registry getStore() {
        return store;
    }

    public final Set<Object> getIds() {
        return ids;
    }

    public final boolean isStarted() {
        return started;
    }

    /**
     * One-way switch: nothing here sets started back to false. Returns this for chaining.
     */
    public final RequestState enable() {
        started = true;
        return this;
    }

    /**
     * Duplicates, as judged by equals and hashCode, are kept once.
     */
    public final void addItem(T val) {
        items.add(val);
    }

    public final Set<T> getItems() {
        return items;
    }

    public final void addField(Invocation field) {
        fields.add(field);
    }

    public final Set<Invocation> getFields() {
        return fields;
    }
}
