// Stand-in for Mintegral's SDK class com.mintegral.msdk.MIntegralSDK: only the members this project's code uses.
package com.mintegral.msdk;

public class MIntegralSDK {
}
