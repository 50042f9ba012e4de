package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Listener type ViewTracker hands to its sessions; nothing in this copy calls a method on it.
 */
public interface ViewEventListener {
}
