package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdListenerTest {

    // The app's listener hears each ad shown and closed, with the ad's token and type.
    @Test
    public void adEventsReachTheAppListener() throws Exception {
        final List<String> heard = new ArrayList<>();
        AdEventDispatcher dispatcher = new AdEventDispatcher(new Handler(Looper.getMainLooper()), null);
        dispatcher.setAdListener(new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String token, ISAdQualityAdType adType) {
                heard.add("displayed " + token + " " + adType);
            }

            @Override
            public void adClosed(String token, ISAdQualityAdType adType) {
                heard.add("closed " + token + " " + adType);
            }
        });
        dispatcher.reportAdCompleted(ad("t1", 1));
        dispatcher.notifyAdClosed(ad("t2", 4));
        assertEquals("[displayed t1 UNKNOWN, closed t2 UNKNOWN]", heard.toString());
    }

    private static JSONObject ad(String token, int type) throws Exception {
        JSONObject data = new JSONObject();
        data.put(JsonKeys.TOKEN, token);
        data.put(JsonKeys.AD_TYPE, type);
        return data;
    }
}
