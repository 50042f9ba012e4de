package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An equality comparison of two operands (StringDecryptorA: ==): numbers by value, strings by text,
 * other values as the subclass compares them.
 */
public abstract class CompareOperator extends PairedHandler {

    public CompareOperator(Resolver first, Resolver second, EncodedKey key) {
        super(first, second, key);
    }

    abstract boolean matchesOrder(int order);

    abstract boolean compareStrings(String first, String second);

    abstract boolean compareObjects(Object first, Object second);

    @Override
    public final Variant evaluate(ConfigNode node, Context2 context) {
        Variant left = getFirst().resolve(node, context);
        Variant right = getSecond().resolve(node, context);
        Number a = left.asNumber();
        Number b = right.asNumber();
        if (a != null && b != null) {
            return new Variant(matchesOrder(RelationalOperator.compareNumbers(a, b)));
        }
        if (left.getValue() instanceof String && right.getValue() instanceof String) {
            return new Variant(compareStrings((String) left.getValue(), (String) right.getValue()));
        }
        return new Variant(compareObjects(left.getValue(), right.getValue()));
    }
}
