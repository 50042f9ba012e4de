package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * One named ad of AdStateManager: its current state, the data it was last loaded with, and its observers.
 */
final class AdInstance {
    private final String name;
    private AdStateType state;
    private AdData2 data;
    private boolean reload;
    private final List<Observer> observers = new ArrayList<>();

    AdInstance(String name) {
        this.name = name;
    }

    final boolean isActive() {
        return this.state != null;
    }

    final String getValue() {
        return this.state != null ? this.state.name() : null;
    }

    final void loadAd(AdData2 data, boolean reload) {
        this.data = data;
        this.reload = reload;
    }

    final void addObserver(Observer observer) {
        this.observers.add(observer);
    }

    final void setState(AdStateType state) {
        this.state = state;
    }

    interface Observer {
    }

    // The states are not named anywhere in this copy.
    enum AdStateType {
    }
}
