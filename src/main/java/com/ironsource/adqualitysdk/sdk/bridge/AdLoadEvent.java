/*
 * Task that, when executed, looks up the named ad instance in an AdStateManager and asks it to
 * load using the stored data and reload flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AdLoadEvent extends Task {

    private AdStateManager manager;
    private String name;
    private AdData2 data;
    private boolean reload;

    AdLoadEvent(AdStateManager manager, String name, AdData2 data, boolean reload) {
        this.manager = manager;
        this.name = name;
        this.data = data;
        this.reload = reload;
    }

    @Override
    public final void execute() {

        // The static accessor returns null once the manager's map has been dropped or if the name
        // was never added, and in either case the task does nothing.
        final AdInstance instance = AdStateManager.getEntry(this.manager, this.name);
        if (instance != null) {
            instance.loadAd(this.data, this.reload);
        }
    }
}
