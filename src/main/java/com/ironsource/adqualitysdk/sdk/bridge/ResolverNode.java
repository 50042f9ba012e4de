/*
 * Base type for nodes that evaluate a ConfigNode within a Context2 to produce a Variant;
 * ConditionalResolver subclasses it to choose one child node's result by a boolean condition.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ResolverNode {
    public abstract Variant resolve(ConfigNode source, Context2 ctx);
}
