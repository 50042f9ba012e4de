package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds the page session whose list SessionItemsTask updates.
 */
final class PageSessionTask {
    final PageSession session;

    PageSessionTask(PageSession session) {
        this.session = session;
    }
}
