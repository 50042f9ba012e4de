package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An ordering comparison of two operands (StringDecryptorB: >=, StringDecryptorC: >): numbers by value,
 * strings by their order; the subclass says which orders match.
 */
public abstract class RelationalOperator extends PairedHandler {

    public RelationalOperator(Resolver first, Resolver second, EncodedKey key) {
        super(first, second, key);
    }

    /** @param order negative, zero or positive as the first operand is below, equal to or above the second. */
    abstract boolean matchesOrder(int order);

    @Override
    public final Variant evaluate(ConfigNode node, Context2 context) {
        Variant left = getFirst().resolve(node, context);
        Variant right = getSecond().resolve(node, context);
        Number a = left.asNumber();
        Number b = right.asNumber();
        if (a != null && b != null) {
            return new Variant(matchesOrder(compareNumbers(a, b)));
        }
        if (left.getValue() instanceof String && right.getValue() instanceof String) {
            return new Variant(matchesOrder(((String) left.getValue()).compareTo((String) right.getValue())));
        }
        return new Variant(Boolean.FALSE);
    }

    static int compareNumbers(Number a, Number b) {
        if (a instanceof Double || b instanceof Double) {
            return Double.compare(a.doubleValue(), b.doubleValue());
        }
        return Long.compare(a.longValue(), b.longValue());
    }
}
