/*
 * Loads one full-screen interstitial for the given unit when constructed, and shows it on the
 * stored Activity on request. The load callback fills or clears mInterstitialAd, so ShowAd returns
 * false until a load has succeeded. ShowAd itself never starts another load.
 */
package com.velletro.savefireguy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AdmobAppOpenAd{

    private String TAG = "AdmobAppOpenAd";
    private FirebaseAnalytics mFirebaseAnalytics;

    private InterstitialAd mInterstitialAd;

    private Context context = null;
    private String APP_UNIT_ID;

    public AdmobAppOpenAd(Context context, String app_unit_id) {
        this.context = context;
        this.APP_UNIT_ID = app_unit_id;

        CreateAppOpenAd(context, app_unit_id);
    }

    public void CreateAppOpenAd(Context context, String app_unit_id) {
        // load returns at once; mInterstitialAd is set later, from one of the two callbacks below.
        InterstitialAd.load(context, app_unit_id,
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
    }

    public boolean ShowAd() {
        Log.d(TAG, "The appOpenAd ShowAd");

        try {
            if (mInterstitialAd != null) {
                // If the context is not an Activity, the cast throws, the catch swallows it, and
                // the method returns false.
                mInterstitialAd.show((Activity) context);


                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
