// Stand-in for Tapjoy's SDK class com.tapjoy.mraid.view.ActionHandler: only the members this project's code uses.
package com.tapjoy.mraid.view;

public class ActionHandler {
}
