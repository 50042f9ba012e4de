// Stand-in for Tapjoy's SDK class com.tapjoy.TJAdUnit: only the members this project's code uses.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitWebViewListener {
    }

    public interface TJAdUnitVideoListener {
    }
}
