// Stand-in for Google Mobile Ads (AdMob) class com.google.android.gms.ads.MobileAds: only the members this project's code uses.
// A plain ad-service stand-in: it serves no ads; loads answer on the main looper, and a failed load is only set by a test's own call.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static LoadAdError nextLoadError;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Makes the next ad load fail with the given error; only tests call this. */
    public static void failNextLoad(LoadAdError error) {
        nextLoadError = error;
    }

    /** Answers an ad load of the stand-ins on the main looper: loaded, or the failure a test set. */
    public static void answerLoad(Runnable loaded, java.util.function.Consumer<LoadAdError> failed) {
        LoadAdError error = nextLoadError;
        nextLoadError = null;
        post(() -> {
            if (error != null) {
                failed.accept(error);
            } else {
                loaded.run();
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
