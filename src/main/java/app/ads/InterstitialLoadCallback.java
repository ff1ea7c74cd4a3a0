/*
 * Publishes the result of an interstitial ad load through the static
 * InterstitialHolder.splashInterstitial. A loaded ad is stored there, and a failure logs the error
 * message and clears the field.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import interstitial.InterstitialHolder;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        String str = error.getMessage();
        Log.d("InterstitialADTag", str);
        // Setting null on failure overwrites any ad stored by an earlier load, so readers do not
        // get a stale ad.
        InterstitialHolder.splashInterstitial = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Log.d("InterstitialADTag", "Ad was loaded.");
        InterstitialHolder.splashInterstitial = ad;
    }
}
