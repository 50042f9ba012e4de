// Stand-in for Fyber's FairBid SDK class com.fyber.fairbid.mediation.config.MediationConfig: only the members this project's code uses.
package com.fyber.fairbid.mediation.config;

public class MediationConfig {
}
