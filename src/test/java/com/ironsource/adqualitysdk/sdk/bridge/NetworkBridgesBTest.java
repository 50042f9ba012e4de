package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fyber.Fyber;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;
import com.verizon.ads.VASAds;
import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.Collections;

import jp.maio.sdk.android.MaioAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Maio, Tapjoy, Fyber, Verizon, GDT and myTarget integrations and the always-enabled bridge, through their own classes.
 * Not runnable here (blanked literals): the providers' getValue()/getName() and the Maio/Tapjoy functions' names
 * (decoded from ""), and every member of InneractiveAdapter and YasFunctionBridge (class init fails).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkBridgesBTest {

    @Test
    public void providersReportTheirSdkPresent() throws Exception {
        // DetectorRegistry.isAvailable counts a network present when getClassRef() answers.
        assertSame(MaioAds.class, new MaioProvider().getClassRef());
        assertSame(Tapjoy.class, new TapjoyStrings().getClassRef());
    }

    @Test
    public void verizonFunctionsAnswerThroughTheirClosures() throws Exception {
        VerizonClassLookup bridge = new VerizonClassLookup("verizon");
        VASAds.getSDKInfo().version = "1.14.0";
        InlineAdView view = new InlineAdView() {
            @Override
            public String getPlacementId() {
                return "inline-7";
            }
        };
        assertEquals("1.14.0", bridge.getName2());
        assertEquals("inline-7", bridge.invoke3("CpClosure8", Collections.<Object>singletonList(view), null));
        assertSame(VASAds.getSDKInfo(), bridge.invoke3("CpClosure3", Collections.emptyList(), null));
        assertEquals(13, bridge.createFunctions().size());
    }

    @Test
    public void tapjoyBridgeReadsBackThePlacementListeners() {
        final TJPlacementListener listener = new TJPlacementListener() { };
        TJPlacement placement = new TJPlacement() {
            @Override
            public TJPlacementListener getListener() {
                return listener;
            }
        };
        TJPlacementVideoListener videoListener = new TJPlacementVideoListener() { };
        TapjoyPlacementBridge.accessSetVideoListener(placement, videoListener);
        assertSame(videoListener, TapjoyPlacementBridge.accessVideoListener(placement));
        // goes through dispatch's selector 1
        assertSame(listener, TapjoyPlacementBridge.accessListener(placement));
        assertNull(new TapjoyPlacementBridge("tapjoy").resolveClass("NotATapjoyClass"));
    }

    @Test
    public void fyberBridgeReportsTheReleaseVersionAndNoFunctions() {
        Fyber.RELEASE_VERSION_STRING = "9.2.1";
        FyberClassResolver bridge = new FyberClassResolver("fyber");
        assertEquals("9.2.1", bridge.getName2());
        assertTrue(bridge.createFunctions().isEmpty());
        assertNull(bridge.resolveClass("NotAFyberClass"));
    }

    @Test
    public void defaultBridgeIsAlwaysEnabled() {
        ReflectiveNameResolver bridge = new ReflectiveNameResolver("default");
        assertTrue(bridge.isActive());
        assertEquals("ENABLED", bridge.computeName());
        assertTrue(bridge.createFunctions().isEmpty());
        assertNull(bridge.resolveClass("Anything"));
    }
}
