// Stand-in for Tapjoy's SDK class com.tapjoy.TJVideoListener: only the members this project's code uses.
package com.tapjoy;

public interface TJVideoListener {
}
