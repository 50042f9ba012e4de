package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.chartboost.sdk.Chartboost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A provider whose network stand-in is on the classpath reports it present and creates its bridge. */
@RunWith(RobolectricTestRunner.class)
public class NetworkProviderTest {

    @Test
    public void presentNetworkCreatesBridgeThatResolvesItsSdkClass() throws Exception {
        StringProvider provider = new ObfuscatedStringDecoder();

        assertSame(Chartboost.class, provider.getClassRef());
        FunctionBridge bridge = provider.getValue();
        assertTrue(bridge instanceof TextPayload);
        assertSame(Chartboost.class, bridge.resolveClass("Chartboost"));
    }
}
