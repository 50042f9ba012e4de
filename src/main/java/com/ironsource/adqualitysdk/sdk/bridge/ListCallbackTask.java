/*
 * Defers evaluating a rule: execute runs the stored ConfigRule against the listener's request and
 * script context plus the given list. The list is held by reference, not copied.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListCallbackTask extends Task {
    private ViewAttachStateListener outer;
    private ConfigRule rule;
    private List list;

    ListCallbackTask(ViewAttachStateListener listCallback, ConfigRule configRule, List list) {
        this.outer = listCallback;
        this.rule = configRule;
        this.list = list;
    }

    @Override
    public final void execute() {
        this.rule.evaluate(this.outer.request, this.outer.scriptContext, this.list);
    }
}
