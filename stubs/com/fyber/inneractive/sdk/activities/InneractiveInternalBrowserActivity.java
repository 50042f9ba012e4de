// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity: only the members this project's code uses.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {
    public interface InternalBrowserListener {
    }
}
