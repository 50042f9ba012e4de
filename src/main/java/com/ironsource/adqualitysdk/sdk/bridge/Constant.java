package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A literal of the script: it evaluates to its value.
 */
public abstract class Constant<T> extends Resolver {
    private final T value;

    public Constant(T value, EncodedKey key) {
        super(key);
        this.value = value;
    }

    @Override
    public Variant evaluate(ConfigNode node, Context2 context) {
        return new Variant(this.value);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
