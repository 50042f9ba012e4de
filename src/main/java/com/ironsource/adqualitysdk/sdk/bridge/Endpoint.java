package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A variable of the script: it evaluates to the variable's value in the scope, and names the variable an
 * assignment (ChainedHandler) sets.
 */
public final class Endpoint extends Resolver {
    private final String key;

    public Endpoint(String key, EncodedKey encodedKey) {
        super(encodedKey);
        this.key = StringPool.intern(key);
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public final Variant evaluate(ConfigNode node, Context2 context) {
        return new Variant(node.lookup(this.key));
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
