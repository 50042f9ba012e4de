/*
 * Queued follow-up for a script event. When it runs, it delivers the stored name and arguments
 * through the listener's context, with the first flag false and the forced flag as given at
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ScriptEventTask extends ScriptTaskBase {

    private ScriptEventListener outer;
    private String eventName;
    private boolean forced;
    private List args;

    ScriptEventTask(ScriptEventListener c, String name, boolean flag, List list) {
        super();
        this.outer = c;
        this.eventName = name;
        this.forced = flag;
        this.args = list;
    }

    @Override
    public final void execute() {
        Context2.deliverEvent(this.outer.context, this.eventName, false, this.forced, this.args);
    }
}
