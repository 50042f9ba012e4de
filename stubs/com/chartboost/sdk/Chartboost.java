// Stand-in for Chartboost's SDK class com.chartboost.sdk.Chartboost: only the members this project's code uses.
package com.chartboost.sdk;

public class Chartboost {
}
