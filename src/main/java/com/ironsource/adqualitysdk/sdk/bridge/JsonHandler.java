/*
 * Callback that maps a string and a JSON object to a JSON object, as each implementation defines.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface JsonHandler {
     JSONObject handle(String actual,  JSONObject expect);
}
