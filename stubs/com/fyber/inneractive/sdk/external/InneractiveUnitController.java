// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.external.InneractiveUnitController: only the members this project's code uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    private InneractiveContentController selectedContentController;

    public interface EventsListener {
    }

    public static class EventsListenerAdapter {
    }

    public InneractiveContentController getSelectedContentController() {
        return selectedContentController;
    }
}
