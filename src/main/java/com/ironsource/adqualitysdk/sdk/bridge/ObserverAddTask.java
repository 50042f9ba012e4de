/*
 * Task that, when executed, registers the stored observer on the named ad instance. If the manager
 * has no entry under that name, or its map has been dropped, the observer is not added anywhere.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ObserverAddTask extends Task {

    private AdStateManager manager;
    private String name;
    private AdInstance.Observer observer;

    ObserverAddTask(AdStateManager manager, String name, AdInstance.Observer observer) {
        this.manager = manager;
        this.name = name;
        this.observer = observer;
    }

    @Override
    public final void execute() {
        // Resolution happens at run time rather than at construction, so an entry added after this
        // task was created is still found.
        final AdInstance instance = AdStateManager.getEntry(this.manager, this.name);
        if (instance != null) {
            instance.addObserver(this.observer);
        }
    }
}
