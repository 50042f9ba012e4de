// Stand-in for Smaato's SDK class com.smaato.sdk.core.SmaatoSdk: only the members this project's code uses.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
