// Stand-in for Tapjoy's SDK class com.tapjoy.TJAwardCurrencyListener: only the members this project's code uses.
package com.tapjoy;

public interface TJAwardCurrencyListener {
}
