package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Ties the event listener AdEventForwarder to the manager whose engine gets the events (ReportSender).
 */
final class AdEventSource {
    final AdConfig2 adInstance;

    AdEventSource(AdConfig2 adInstance) {
        this.adInstance = adInstance;
    }
}
