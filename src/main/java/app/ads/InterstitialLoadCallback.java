package app.ads;

import android.util.Log;

import interstitial.InterstitialAdStore;

import p3.k_2;

import y3.a_2;
import y3.b_2;

public final class InterstitialLoadCallback extends b_2 {
    @Override
    public void f(k_2 error) {
        String str = error.b;
        Log.d("InterstitialADTag", str);
        // A failed load leaves no ad stored, even if an earlier one was.
        InterstitialAdStore.interstitialAd = null;
    }

    @Override
    public void g(Object obj) {
        a_2 ad = (a_2) obj;
        Log.d("InterstitialADTag", "Ad was loaded.");
        // Replaces any earlier stored ad.
        InterstitialAdStore.interstitialAd = ad;
    }
}
