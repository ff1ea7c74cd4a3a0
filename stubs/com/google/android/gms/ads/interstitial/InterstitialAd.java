// Stand-in for the Google Mobile Ads SDK's InterstitialAd: load fills on the main looper; show reports shown, then dismissed after a user would close it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    /** How long the ad stays on screen before the user closes it. */
    public static final long SHOWN_FOR_MS = 5000;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        LoadAdError error = AdRequest.takeLoadError();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.onAdWillShowFullScreenContent();
        main.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        });
        main.postDelayed(callback::onAdDismissedFullScreenContent, SHOWN_FOR_MS);
    }
}
