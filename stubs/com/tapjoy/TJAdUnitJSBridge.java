// Stand-in for Tapjoy's SDK class com.tapjoy.TJAdUnitJSBridge: only the members this project's code uses.
package com.tapjoy;

public class TJAdUnitJSBridge {
}
