package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListCallbackTask extends AsyncTask2 {
    private ListCallback outer;
    private ConfigRule rule;
    private List list;

    ListCallbackTask(ListCallback listCallback, ConfigRule configRule, List list) {
        this.outer = listCallback;
        this.rule = configRule;
        this.list = list;
    }

    @Override
    public final void execute() {
        this.rule.apply(this.outer.callback, this.outer.context, this.list);
    }
}
