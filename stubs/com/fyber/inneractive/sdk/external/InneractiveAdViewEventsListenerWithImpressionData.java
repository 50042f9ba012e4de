// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData: only the members this project's code uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewEventsListenerWithImpressionData {
}
