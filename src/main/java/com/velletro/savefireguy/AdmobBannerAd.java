package com.velletro.savefireguy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

public class AdmobBannerAd extends AdListener {

    private String TAG = "AdmobBannerAd";
    private FirebaseAnalytics mFirebaseAnalytics;
    private boolean initialLayoutComplete = false;
    private Context context = null;
    private String APP_UNIT_ID;

    private AdView mAdView;

    private ViewGroup adContainerView;
    private ViewGroup rootView;

    public AdmobBannerAd(Context context, String APP_UNIT_ID) {
        this.context = context;
        this.APP_UNIT_ID = APP_UNIT_ID;

        CreateBannerAd(context, APP_UNIT_ID);
    }

    protected void CreateBannerAd(Context context, String app_unit_id) {
        CreateBannerAd(context, app_unit_id, 25);
    }

    protected void CreateBannerAd(Context context, String app_unit_id, int height) {
        Activity activity = (Activity) context;

        // Create a new ad view.
        mAdView = new AdView(context);

        // Create an ad listener to listen for ad loading events.
        mAdView.setAdListener(this);


        int heightPixels = height;
        if (DeviceProperties.isTablet(context)) {
            // On tablets, the banner height is 90 dp.
            heightPixels = 90;
        }
        heightPixels = dpToPx(context, heightPixels);

        Log.e(TAG, height + "");
        // Create the params for the adContainerView.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, heightPixels);

        // Bottom layout.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Display our banner at the bottom of the screen.
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                layoutParams.bottomMargin = 0;

                // Apply the width and height to the adContainerView.
                mAdView.setLayoutParams(layoutParams);
                // Set the ad container view background color.
                mAdView.setBackgroundColor(Color.BLACK);
                //rootView is your Main Layout. Change to the top Layout needed.
                rootView = activity.findViewById(android.R.id.content);
                adContainerView = rootView;
                // Add the adContainerView to our rootView.
                rootView.addView(mAdView);
            }
        });


        // Add a view tree observer layout listener to our rootView to invoke our code once complete.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    if (!initialLayoutComplete) {
                        initialLayoutComplete = true;
                        // Load our current mAdView.
                        loadBanner();
                    }
                });
    }

    private int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density + 0.5);
    }

    private int retryAttempt = 0;

    // Load our banner AdMob AdView, we call this method for each ad refresh.
    private void loadBanner() {
        // Apply our AdView AdUnitID.
        Log.d(TAG, this.APP_UNIT_ID);
        mAdView.setAdUnitId(this.APP_UNIT_ID);

        // Determine the adaptive banner size.
        AdSize adSize = getAdSize();

        Log.d(TAG, "adsize = " + adSize.getWidth() + "=" + adSize.getHeight());

        mAdView.setAdSize(adSize);

        // Get an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        Log.e(TAG, "loadad");
        // Load our AdView with our AdRequest parameters.
        mAdView.loadAd(adRequest);
    }

    // Determine the screen width to use for the ad width 用于广告宽度的屏幕宽度
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        WindowMetrics windowMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = ((Activity) context).getWindowManager().getCurrentWindowMetrics();
        }

        Rect r = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            r = windowMetrics.getBounds();
        }

        float bound_width = adContainerView.getWidth();

        if (bound_width == 0) {
            bound_width = r.width();
        }

        float density = context.getResources().getDisplayMetrics().density;
        int adWidth = (int) (bound_width / density);

        // Return an optimally sized adaptive ad banner for the current device orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public void BannerDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    public void BannerShow(int height) {

        loadBanner();
    }

    public void BannerShow() {
        loadBanner();
    }

    @Override
    public void onAdClicked() {
        Log.e(TAG, "onAdClicked");
    }

    @Override
    public void onAdClosed() {
        Log.e(TAG, "onAdClosed");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e(TAG, "onAdFailedToLoad=" + loadAdError.getMessage());
        // Banner ad failed to load. Wait and try reloading it.

        retryAttempt++;
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "====onAdLoadFailed= postDelayed==banner.loadAd==");

                // Get an ad request.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                mAdView.loadAd(adRequest);
            }
        }, delayMillis);

    }

    @Override
    public void onAdImpression() {
        Log.e(TAG, "onAdImpression");
    }

    @Override
    public void onAdLoaded() {
        Log.e(TAG, "onAdLoaded");
        retryAttempt = 0;
        //make sure bring the AdView to the front
        mAdView.bringToFront();

        AdManager.GetInstance(context).BannerShowByAdmob();
    }

    @Override
    public void onAdOpened() {
        Log.e(TAG, "onAdOpened");
    }
}
