// Stand-in for AdColony's SDK class com.adcolony.sdk.AdColony: only the members this project's code uses.
package com.adcolony.sdk;

public class AdColony {
}
