// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: told as a full-screen ad shows, is seen and is dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdWillShowFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
