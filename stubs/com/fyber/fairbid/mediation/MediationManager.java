// Stand-in for Fyber's FairBid SDK class com.fyber.fairbid.mediation.MediationManager: only the members this project's code uses.
package com.fyber.fairbid.mediation;

public class MediationManager {
}
