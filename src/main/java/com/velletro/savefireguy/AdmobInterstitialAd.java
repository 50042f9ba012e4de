package com.velletro.savefireguy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterstitialAd {

    private String TAG = "AdmobInterstitialAd";

    private InterstitialAd mInterstitialAd;

    private Context context = null;
    private String APP_UNIT_ID;

    public AdmobInterstitialAd(Context context, String app_unit_id) {
        this.context = context;
        this.APP_UNIT_ID = app_unit_id;

        CreateInterstitialAd(context, app_unit_id);
    }

    public void CreateInterstitialAd(Context context, String app_unit_id) {
        InterstitialAd.load(context, app_unit_id,
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
    }

    public boolean IsReady() {
        return mInterstitialAd != null;
    }

    public boolean ShowAd(boolean isBreak) {
        Log.d(TAG, "The interstitialAd ShowAd isBreak=" + isBreak);

        try {
            if (mInterstitialAd != null) {
                mInterstitialAd.show((Activity) context);
                mInterstitialAd = null;
                // Load the next ad so that IsReady keeps telling the truth.
                CreateInterstitialAd(context, APP_UNIT_ID);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
