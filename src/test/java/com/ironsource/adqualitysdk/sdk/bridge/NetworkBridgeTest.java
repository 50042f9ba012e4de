package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** A bridge's functions answer through its Handler2 closures on a stand-in ad object. */
public class NetworkBridgeTest {

    @Test
    public void listenerSetThroughOneFunctionIsReadBackThroughAnother() throws Exception {
        FiveAdBridge bridge = new FiveAdBridge("fivead");
        FiveAdInterface ad = new FiveAdInterface();
        FiveAdListener listener = new FiveAdListener() {
        };

        assertNull(bridge.invoke3("BtClosure10", Arrays.<Object>asList(ad, listener), null));
        assertSame(listener, bridge.invoke3("BtClosure6", Collections.<Object>singletonList(ad), null));
    }

    @Test
    public void unknownFunctionIsRefused() {
        try {
            new FiveAdBridge("fivead").invoke3("none", Collections.emptyList(), null);
            fail();
        } catch (NoSuchMethodException expected) {
        }
    }
}
