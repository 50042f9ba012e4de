/*
 * Task that, when executed, sets the stored state on the named ad instance. If the manager has no
 * such entry, or its map is gone, the task does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AdStatusEvent extends Task {

    private AdStateManager manager;
    private String name;
    private AdInstance.AdStateType state;

    AdStatusEvent(AdStateManager manager, String name, AdInstance.AdStateType state) {
        this.manager = manager;
        this.name = name;
        this.state = state;
    }

    @Override
    public final void execute() {

        final AdInstance instance = AdStateManager.getEntry(this.manager, this.name);
        if (instance != null) {
            instance.setState(this.state);
        }
    }
}
