/*
 * Deferred task that, when executed, passes its stored list to PageSession.setItems for the
 * session held by the PageSessionTask it was built with; reflection exceptions propagate out of
 * execute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

final class SessionItemsTask extends Task {
    private PageSessionTask outer;
    private List list;

    SessionItemsTask(PageSessionTask outer, List list) {
        this.outer = outer;
        this.list = list;
    }

    @Override
    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        PageSession.setItems(this.outer.session, this.list);
    }
}
