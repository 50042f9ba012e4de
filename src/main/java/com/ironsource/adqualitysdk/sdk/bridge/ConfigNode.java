package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * A script scope: its own variables and the scope it is nested in.
 */
public final class ConfigNode {
    private final Map<String, Object> values;
    private final ConfigNode parent;

    public ConfigNode(ConfigNode parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public ConfigNode(Map<String, Object> values, ConfigNode parent) {
        this.values = values;
        this.parent = parent;
    }

    /**
     * @return the outermost scope, in which a called function's own scope is nested.
     */
    public final ConfigNode getScope() {
        ConfigNode scope = this;
        while (scope.parent != null) {
            scope = scope.parent;
        }
        return scope;
    }

    /**
     * @return the value of the nearest variable of that name, or null when no scope has one.
     */
    public final Object lookup(String name) {
        for (ConfigNode scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        return null;
    }

    /**
     * Sets the nearest variable of that name, or declares it in this scope when no scope has one.
     */
    public final void put(String name, Object value) {
        for (ConfigNode scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        this.values.put(name, value);
    }
}
