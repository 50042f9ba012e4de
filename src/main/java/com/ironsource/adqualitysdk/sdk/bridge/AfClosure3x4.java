package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

final class AfClosure3x4 extends Task {
    private PageSessionTask outer;
    private List list;

    AfClosure3x4(PageSessionTask outer, List list) {
        this.outer = outer;
        this.list = list;
    }

    @Override
    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        PageSession.access$3700(this.outer.session, this.list);
    }
}
