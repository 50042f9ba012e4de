// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.external.InneractiveContentController: only the members this project's code uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    private EventsListener eventsListener;

    public interface EventsListener {
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public void setEventsListener(EventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }
}
