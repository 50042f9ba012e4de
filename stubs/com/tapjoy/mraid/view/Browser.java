// Stand-in for Tapjoy's SDK class com.tapjoy.mraid.view.Browser: only the members this project's code uses.
package com.tapjoy.mraid.view;

public class Browser {
}
