package com.velletro.savefireguy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game's ad jobs, called through AdManager the way the game calls them. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    private AdManager adManager;

    @Before
    public void startGame() throws Exception {
        // AdManager keeps its state in statics: start each test as a fresh game would.
        for (String name : new String[] {"instance", "context", "admobbanner", "admobinterstitialAd", "admobrewardedad",
                "admobappopenad", "mFirebaseAnalytics"}) {
            Field field = AdManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FirebaseAnalytics.getInstance(activity).getLoggedEvents().clear();
        ShadowLog.clear();
        adManager = AdManager.GetInstance(activity);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void startInitialisesTheAdsAndLogsAppOpen() {
        assertTrue(ShadowLog.getLogsForTag("AdManager").stream()
                .anyMatch(item -> item.msg.startsWith("onInitializationComplete=")));
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        assertEquals("app_open", events.get(0).first);
        assertEquals("Admob", events.get(0).second.getString("ad_platform"));
    }

    @Test
    public void interstitialIsShownAndTheNextOneLoaded() {
        assertTrue(adManager.IsIntersReady());
        adManager.ShowAds(true);
        assertTrue(logged("AdmobInterstitialAd", "The interstitialAd ShowAd isBreak=true"));
        assertFalse(adManager.IsIntersReady());
        idle();
        assertTrue(adManager.IsIntersReady());
    }

    @Test
    public void rewardedIsShownAndRewards() {
        assertTrue(adManager.IsRewardedReady());
        adManager.ShowRewardedAds(false);
        assertTrue(logged("AdmobRewardedAd", "onUserEarnedReward 1 "));
        assertFalse(adManager.IsRewardedReady());
        idle();
        assertTrue(adManager.IsRewardedReady());
    }

    @Test
    public void appOpenAdIsShown() {
        adManager.ShowOpenAds();
        assertTrue(logged("AdmobAppOpenAd", "The appOpenAd ShowAd"));
    }

    @Test
    public void bannerLoadsAndRetriesAfterAFailedLoad() {
        assertTrue(logged("AdmobBannerAd", "onAdLoaded"));
        ShadowLog.clear();
        MobileAds.failNextLoad(new LoadAdError(3, "no fill"));
        adManager.BannerShow();
        idle();
        assertTrue(logged("AdmobBannerAd", "onAdFailedToLoad=no fill"));
        assertFalse(logged("AdmobBannerAd", "onAdLoaded"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(logged("AdmobBannerAd", "====onAdLoadFailed= postDelayed==banner.loadAd=="));
        assertTrue(logged("AdmobBannerAd", "onAdLoaded"));
        adManager.BannerDestory();
    }

    @Test
    public void bannerIsLaidOutAtItsHeight() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        AdView banner = (AdView) content.getChildAt(content.getChildCount() - 1);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals((int) (25 * density + 0.5), banner.getLayoutParams().height);
    }

    @Test
    public void bannerDestroyedBeforeItsLoadAnswersGoesOn() {
        ShadowLog.clear();
        adManager.BannerShow();
        adManager.BannerDestory();
        idle();
        assertFalse(logged("AdmobBannerAd", "onAdLoaded"));
    }

    @Test
    public void logLevelIsLoggedToAnalytics() {
        adManager.LogLevel("level_end", "level", "3");
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        Pair<String, Bundle> last = events.get(events.size() - 1);
        assertEquals("level_end", last.first);
        assertEquals("3", last.second.getString("level"));
    }
}
