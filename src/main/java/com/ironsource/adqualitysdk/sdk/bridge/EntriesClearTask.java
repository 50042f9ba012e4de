/*
 * Task that empties the manager's map and then drops its reference, after which lookups return
 * null; it requires the map to still be present.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class EntriesClearTask extends Task {

    private AdStateManager manager;

    EntriesClearTask(AdStateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {

        this.manager.entries.clear();
        AdStateManager.clearEntries(this.manager);
    }
}
