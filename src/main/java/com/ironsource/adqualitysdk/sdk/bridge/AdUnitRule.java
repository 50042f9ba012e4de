package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * One network's ad-unit rule from the server config: the products it names.
 */
public final class AdUnitRule {
    private final JSONObject rule;

    public AdUnitRule(JSONObject rule) {
        this.rule = rule;
    }

    public final boolean isBlocked(String product) {
        return rule != null && product != null && rule.has(product);
    }
}
