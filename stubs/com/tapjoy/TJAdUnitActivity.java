// Stand-in for Tapjoy's SDK class com.tapjoy.TJAdUnitActivity: only the members this project's code uses.
package com.tapjoy;

public class TJAdUnitActivity {
}
