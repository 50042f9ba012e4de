package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.MBridgeSDK;
import com.mintegral.msdk.MIntegralSDK;

/**
 * Bridges to the Mintegral SDK under its two package names (built by StringDecoders.MBridgeStrings and
 * StringDecoders.MIntegralStrings). No file of this copy shows their functions or how they read the
 * SDK's version, so each offers its SDK class and no functions.
 */

final class FormatTypes {

    /** com.mbridge.msdk (StringDecoders.MBridgeStrings). */
    public static final class Primary extends SdkClassBridge {

        public Primary(String key) {
            super(key, MBridgeSDK.class);
        }
    }

    /** com.mintegral.msdk (StringDecoders.MIntegralStrings). */
    public static final class Secondary extends SdkClassBridge {

        public Secondary(String key) {
            super(key, MIntegralSDK.class);
        }
    }
}
