// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.mraid.IAMraidKit: only the members this project's code uses.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
