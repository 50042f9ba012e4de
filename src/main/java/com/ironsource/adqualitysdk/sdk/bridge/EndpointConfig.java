package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A script class: its name, the names it answers to, its members, and its methods' settings (SdkSettings)
 * and functions (ConfigRule) by name. ClassHierarchy chains these to their parents.
 */
public final class EndpointConfig {
    private final String name;
    private final Collection<String> ownNames;
    private final List<AdInfo2> members;
    private final Map<String, SdkSettings> settings;
    private final Map<String, ConfigRule> rules;

    public EndpointConfig(String name, Collection<String> ownNames, List<AdInfo2> members,
            Map<String, SdkSettings> settings, Map<String, ConfigRule> rules) {
        this.name = name;
        this.ownNames = ownNames;
        this.members = members;
        this.settings = settings;
        this.rules = rules;
    }

    /** sel 0 {config} → the class's own members (List of AdInfo2). */
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        return ((EndpointConfig) args[0]).members;
    }

    public final String getName() {
        return this.name;
    }

    public final Collection<String> getOwnNames() {
        return this.ownNames;
    }

    public final Map<String, SdkSettings> getSettings() {
        return this.settings;
    }

    public final Map<String, ConfigRule> getRules() {
        return this.rules;
    }
}
