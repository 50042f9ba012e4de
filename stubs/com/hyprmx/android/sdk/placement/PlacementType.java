// Stand-in for HyprMX's SDK class com.hyprmx.android.sdk.placement.PlacementType: only the members this project's code uses.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
}
