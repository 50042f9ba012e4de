// Stand-in for Mintegral's MBridge SDK class com.mbridge.msdk.MBridgeSDK: only the members this project's code uses.
package com.mbridge.msdk;

public class MBridgeSDK {
}
