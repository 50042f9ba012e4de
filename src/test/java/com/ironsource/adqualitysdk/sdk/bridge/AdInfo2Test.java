package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AdInfo2 reads its rule from JSON under keys it decodes from its own (intact) tables (byte-table helpers i, j, f). */
@RunWith(RobolectricTestRunner.class)
public class AdInfo2Test {

    @Test
    public void readsRuleFromJson() throws Exception {
        JSONObject rule = new JSONObject()
                .put("type", "banner")
                .put("params", new JSONObject().put("a", 1))
                .put("viewFilter", "filter")
                .put("webViewsGetter", "getter");

        AdInfo2 info = new AdInfo2(rule);

        assertEquals("banner", info.getTitle());
        assertEquals(1, info.getSettings().getInt("a"));
        assertEquals("filter", info.getUrl());
        assertEquals("getter", info.getToken());
    }
}
