// Stand-in for Fyber's Marketplace (Inneractive) SDK class com.fyber.inneractive.sdk.video.IAVideoKit: only the members this project's code uses.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
