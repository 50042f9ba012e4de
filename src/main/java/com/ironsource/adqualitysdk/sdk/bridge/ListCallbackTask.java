package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListCallbackTask extends Task {
    private DhClosure4 outer;
    private ConfigRule rule;
    private List list;

    ListCallbackTask(DhClosure4 listCallback, ConfigRule configRule, List list) {
        this.outer = listCallback;
        this.rule = configRule;
        this.list = list;
    }

    @Override
    public final void execute() {
        this.rule.evaluate(this.outer.val$task, this.outer.val$context, this.list);
    }
}
