/*
 * Contract for a named call, with arguments, made against a Context2 and a ConfigNode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface ObjectInvoker {
    Object invoke(Context2 context2, String str, List<Object> list, ConfigNode request);
}
