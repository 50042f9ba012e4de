// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.external.InneractiveAdSpot: only the members this project's code uses.
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f;

public class InneractiveAdSpot {
    private InneractiveAdRequest currentProcessedRequest;
    private f adContent;
    private InneractiveUnitController selectedUnitController;

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return currentProcessedRequest;
    }

    public f getAdContent() {
        return adContent;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }
}
