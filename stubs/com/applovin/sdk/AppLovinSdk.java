// Stand-in for AppLovin's SDK class com.applovin.sdk.AppLovinSdk: only the members this project's code uses.
package com.applovin.sdk;

public class AppLovinSdk {
}
