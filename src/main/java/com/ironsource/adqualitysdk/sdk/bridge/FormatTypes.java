package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.MBridgeSDK;
import com.mintegral.msdk.MIntegralSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridges to the Mintegral SDK under its two package names (built by StringDecoders.MBridgeStrings and
 * StringDecoders.MIntegralStrings). No file of this copy shows their functions or how they read the
 * SDK's version, so each offers its SDK class and no functions.
 */
final class FormatTypes {

    /** com.mbridge.msdk (StringDecoders.MBridgeStrings). */
    public static final class Primary extends FunctionBridge {

        public Primary(String key) {
            super(key);
        }

        @Override
        public final String computeName() {
            return null;
        }

        @Override
        final Class resolveClass(String name) {
            if (MBridgeSDK.class.getSimpleName().equals(name) || MBridgeSDK.class.getName().equals(name)) {
                return MBridgeSDK.class;
            }
            return null;
        }

        @Override
        final Map<String, Handler2> createFunctions() {
            return new HashMap<>();
        }
    }

    /** com.mintegral.msdk (StringDecoders.MIntegralStrings). */
    public static final class Secondary extends FunctionBridge {

        public Secondary(String key) {
            super(key);
        }

        @Override
        public final String computeName() {
            return null;
        }

        @Override
        final Class resolveClass(String name) {
            if (MIntegralSDK.class.getSimpleName().equals(name) || MIntegralSDK.class.getName().equals(name)) {
                return MIntegralSDK.class;
            }
            return null;
        }

        @Override
        final Map<String, Handler2> createFunctions() {
            return new HashMap<>();
        }
    }
}
