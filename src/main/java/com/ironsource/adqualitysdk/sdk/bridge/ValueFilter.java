/*
 * Predicate on an Invocation; returning true means the invocation is accepted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ValueFilter {
    public boolean accept(Invocation invocation);
}
