/*
 * Holds one app-wide set of ad objects and a FirebaseAnalytics instance in static fields, and
 * offers show and readiness calls for them. The first construction or Init call stores the
 * Context, which must be an Activity. It then runs InitAds on that Activity's UI thread, where the
 * DDMob SDK, Mobile Ads, the AppLovin privacy flags, the four ad wrappers and analytics are set
 * up. Show methods move onto the UI thread and return at once, so their return values do not
 * report whether an ad appeared. Readiness checks and banner calls run on the caller's thread
 * against the same static fields.
 */
package com.velletro.savefireguy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import tech.dd.ddmob.sdk.DDMob;

public class AdManager {
    private final static String TAG = "AdManager";
    private static AdManager instance = null;
    /**
     * Set once; later calls with a different Context keep the first one.
     */
    private static Context context = null;
    private final static String ADMOB_INTERSTITIAL_UNIT_ID = "";
    private final static String ADMOB_REWARDED_UNIT_ID = "";
    private final static String ADMOB_APPOPEN_UNIT_ID = "";
    private final static String ADMOB_BANNER_UNIT_ID = "";
    /**
     * Guards DDMob.init so it succeeds at most once; it is set only after init returns without
     * throwing, so a failed attempt can be retried later.
     */
    private static Boolean initmob = false;

    private static AdmobBannerAd admobbanner = null;
    private static AdmobInterstitialAd admobinterstitialAd = null;
    private static AdmobRewardedAd admobrewardedad = null;
    private static AdmobAppOpenAd admobappopenad = null;
    public static FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Not synchronized, and the Context argument matters only on the first call; later calls
     * return the existing instance.
     */
    public static AdManager GetInstance(Context c) {
        if (instance == null) {
            instance = new AdManager(c);
        }
        return instance;
    }

    public AdManager(Context c) {
        // Setup runs only while the static context is still null, so a second instance created
        // directly does no setup.
        if (context == null) {
            context = c;
            InitAds();
        }

    }


    public void InitDdMob(Context c) {
        try {
            if (!initmob) {
                DDMob.init(c, "");
                initmob = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "init ddmob error");
        }
    }

    // This method initializes the ads
    public void Init(Context c) {
        // Once the constructor has stored a context, this call does nothing.
        if (context == null) {
            context = c;
            InitAds();
        }
    }

    private void InitAds() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A single try covers the whole setup, so an exception in any step skips every
                // later step without a log entry.
                try {

                    InitDdMob(context);

                    // Initialize the AdMob SDK and set a listener to determine when it is completed.

                    MobileAds.initialize(context, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                            Log.e(TAG, "onInitializationComplete=" + initializationStatus);
                        }
                    });

                    try {
                        // Pass the user's consent to AppLovin.
                        AppLovinPrivacySettings.setHasUserConsent(true, context);
                        AppLovinPrivacySettings.setDoNotSell(true, context);
                        AppLovinPrivacySettings.setIsAgeRestrictedUser(true, context);
                    } catch (Exception e) {
                    }
                    // Each wrapper is created only while still null, and its constructor starts
                    // its own load.
                    if (admobinterstitialAd == null) {
                        admobinterstitialAd = new AdmobInterstitialAd(context, ADMOB_INTERSTITIAL_UNIT_ID);
                    }

                    if (admobrewardedad == null) {
                        admobrewardedad = new AdmobRewardedAd(context, ADMOB_REWARDED_UNIT_ID);
                    }

                    if (admobappopenad == null) {
                        admobappopenad = new AdmobAppOpenAd(context, ADMOB_APPOPEN_UNIT_ID);
                    }

                    if (admobbanner == null) {
                        admobbanner = new AdmobBannerAd(context, ADMOB_BANNER_UNIT_ID);
                    }

// Obtain the FirebaseAnalytics instance.
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);


                    Bundle bundle = new Bundle();
                    bundle.putString("ad_platform", "Admob");
                    mFirebaseAnalytics.logEvent("app_open", bundle);
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * The Runnable is queued or run inline on the UI thread, and the method always returns false
     * whatever happens.
     */
    public boolean ShowOpenAds() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (admobappopenad != null) {
                        admobappopenad.ShowAd();
                    }
                } catch (Exception e) {
                }
            }
        });

        return false;
    }

    public void LogLevel(String name, String key, String value) {
        try {
            Bundle b = new Bundle();
            b.putString(key, value);
            // Fails silently if analytics has not been set up yet.
            mFirebaseAnalytics.logEvent(name, b);
        } catch (Exception e) {

        }
    }

    // This method checks if the interstitial ad is ready
    public boolean IsIntersReady() {
        // Reports false when the wrapper does not exist yet or IsReady throws.
        boolean isready = false;

        try {
            if (admobinterstitialAd != null) {
                isready = admobinterstitialAd.IsReady();
            }
        } catch (Exception e) {
        }
        return isready;
    }

    public boolean ShowAds(boolean isBreak) {


        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (admobinterstitialAd != null) {
                        // isBreak is passed through unchanged to the interstitial wrapper's
                        // ShowAd.
                        admobinterstitialAd.ShowAd(isBreak);
                    }

                } catch (Exception e) {
                }
            }
        });


        return false;
    }

    // This method checks if rewarded ad is ready to be displayed
    public boolean IsRewardedReady() {
        boolean isready = false;
        try {
            if (admobrewardedad != null) {
                isready = admobrewardedad.IsReady();
            }
        } catch (Exception e) {
        }
        return isready;
    }

    // This method shows the rewarded ad if it is ready
    public boolean ShowRewardedAds(boolean isTimeout) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (admobrewardedad != null) {

                        Log.e(TAG, "admobrewardedad resume");
                        admobrewardedad.ShowAd(isTimeout);
                    } else {
                        Log.e(TAG, "admobrewardedad == null");
                    }

                } catch (Exception e) {
                }
            }
        });

        // Always returns true, even when no rewarded ad exists.
        return true;
    }

    // This method destroys the banner ad
    public void BannerDestory() {
        // admobbanner is assigned inside the posted setup task, so calling this before that task
        // runs throws NullPointerException.
        admobbanner.BannerDestroy();
    }

    // This method shows the banner ad
    public void BannerShow() {
        admobbanner.BannerShow();
    }

    public void BannerShow(int height) {
        admobbanner.BannerShow(height);
    }


    public void GetBanner() {

    }

    /**
     * AdmobBannerAd.onAdLoaded calls this method, and it does nothing.
     */
    public void BannerShowByAdmob() {

    }

    public void SetBanner(int paddingtop) {

    }
}
