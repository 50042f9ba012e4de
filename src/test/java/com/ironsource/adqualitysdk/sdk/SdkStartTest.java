package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    // In this copy the start stops on a blanked constant; the failure is reported inside the SDK,
    // not thrown to the game.
    @Test
    public void startFailureStaysInsideTheSdk() {
        assertFalse(IronSourceAdQuality.initialize(RuntimeEnvironment.getApplication(), "key",
                ISAdQualityLogLevel.INFO, null));
    }
}
