// Stand-in for InMobi's SDK class com.inmobi.sdk.InMobiSdk: only the members this project's code uses.
package com.inmobi.sdk;

public class InMobiSdk {
}
