package com.velletro.savefireguy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part, as the game engine (Unity) plays it: it creates the activity and calls AdManager
 * the way the game does, and prints the app's own log lines. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    private static final List<String> APP_TAGS = Arrays.asList(
            "AdManager", "AdmobBannerAd", "AdmobInterstitialAd", "AdmobRewardedAd", "AdmobAppOpenAd");
    private int printed;

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdManager adManager = AdManager.GetInstance(activity);
        step("AdManager.GetInstance(activity)");

        // The app starts the ad-quality SDK the way an app does; in this copy it stops early (see the README).
        boolean started = IronSourceAdQuality.initialize(activity, "", ISAdQualityLogLevel.VERBOSE,
                new ISAdQualityAdListener() {
                    @Override
                    public void adDisplayed(String token, ISAdQualityAdType adType) {
                        System.out.println("  SDK listener: adDisplayed " + token + " " + adType);
                    }

                    @Override
                    public void adClosed(String token, ISAdQualityAdType adType) {
                        System.out.println("  SDK listener: adClosed " + token + " " + adType);
                    }
                });
        step("IronSourceAdQuality.initialize(activity, appKey, VERBOSE, listener) = " + started);
        if (!started) {
            System.out.println("  the SDK stopped during its start and reported it to its own error reporter:"
                    + " its blanked constants stop it in this copy (README: where the SDK stops); the game goes on");
        }
        step("IsIntersReady() = " + adManager.IsIntersReady());
        adManager.ShowAds(false);
        step("ShowAds(false)");
        step("IsRewardedReady() = " + adManager.IsRewardedReady());
        adManager.ShowRewardedAds(false);
        step("ShowRewardedAds(false)");
        adManager.ShowOpenAds();
        step("ShowOpenAds()");
        adManager.BannerShow();
        step("BannerShow()");
        adManager.BannerDestory();
        step("BannerDestory()");
        adManager.LogLevel("level_end", "level", "1");
        step("LogLevel(\"level_end\", \"level\", \"1\")");
        for (Pair<String, Bundle> event : FirebaseAnalytics.getInstance(activity).getLoggedEvents()) {
            System.out.println("  analytics event: " + event.first + " " + event.second);
        }
    }

    private void step(String call) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("> " + call);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; printed < logs.size(); printed++) {
            ShadowLog.LogItem item = logs.get(printed);
            if (APP_TAGS.contains(item.tag)) {
                System.out.println("  " + item.tag + ": " + item.msg);
            }
        }
    }
}
