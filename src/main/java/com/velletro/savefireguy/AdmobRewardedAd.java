package com.velletro.savefireguy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobRewardedAd {

    private String TAG = "AdmobRewardedAd";

    private RewardedAd mRewardedAd;

    private Context context = null;
    private String APP_UNIT_ID;

    public AdmobRewardedAd(Context context, String app_unit_id) {
        this.context = context;
        this.APP_UNIT_ID = app_unit_id;

        CreateRewardedAd(context, app_unit_id);
    }

    public void CreateRewardedAd(Context context, String app_unit_id) {
        RewardedAd.load(context, app_unit_id,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        mRewardedAd = null;
                    }
                });
    }

    public boolean IsReady() {
        return mRewardedAd != null;
    }

    public boolean ShowAd(boolean isTimeout) {
        Log.d(TAG, "The rewardedAd ShowAd isTimeout=" + isTimeout);

        try {
            if (mRewardedAd != null) {
                mRewardedAd.show((Activity) context, rewardItem ->
                        Log.i(TAG, "onUserEarnedReward " + rewardItem.getAmount() + " " + rewardItem.getType()));
                mRewardedAd = null;
                // Load the next ad so that IsReady keeps telling the truth.
                CreateRewardedAd(context, APP_UNIT_ID);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
