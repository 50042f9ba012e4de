// Stand-in for Tapjoy's SDK class com.tapjoy.TJPlacementListener: only the members this project's code uses.
package com.tapjoy;

public interface TJPlacementListener {
}
