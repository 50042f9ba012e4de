/*
 * Keeps one lazily created pair of ComponentStore and ComponentCache behind synchronized
 * accessors. reset discards the instance so the next getInstance builds new components, while
 * references already handed out keep the old ones.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ServiceLocator {
    private static ServiceLocator instance;

    private final ComponentStore store;

    private final ComponentCache cache;

    private ServiceLocator() {
        this.store = new ComponentStore();
        this.cache = new ComponentCache();
    }

    public synchronized static ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    public final ComponentStore getStore() {
        return store;
    }

    public final ComponentCache getCache() {
        return cache;
    }

    public synchronized static void reset() {
        instance = null;
    }
}
