/*
 * Handles the load result for a single native ad slot. On failure it logs the error code, hides
 * the banner layout and calls onFailure. On success, and only while the host activity's window is
 * shown, it makes the layout and container visible. It then passes the ad held in the static
 * AdHost.loadedAd to host.showAd, along with the slot and onFailure, and clears that field
 * afterwards.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleAdLoadCallback extends AdListener {
    public final FrameLayout adContainer;

    public final ConstraintLayout bannerLayout;
    public final Function0<Unit> onFailure;
    public final int slot;
    public final AdHost host;

    public SingleAdLoadCallback(ConstraintLayout constraintLayout, Function0<Unit> onFailure, AdHost adHost, FrameLayout frameLayout, int i) {
        this.bannerLayout = constraintLayout;
        this.onFailure = onFailure;
        this.host = adHost;
        this.adContainer = frameLayout;
        this.slot = i;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("SingleAdsStatus", "Failed; code: " + error.getCode() + ", message: " + error.getMessage());
        // 8 is View.GONE, so the failed slot takes no space.
        this.bannerLayout.setVisibility(8);
        this.onFailure.invoke();
    }

    @Override
    public void onAdLoaded() {
        Log.i("SingleAdsStatus", "Loaded");
        // host.context must be an Activity, or this cast throws. If the window is not shown,
        // nothing becomes visible and AdHost.loadedAd is left as it is.
        if (((Activity) this.host.context).getWindow().getDecorView().getRootView().isShown()) {
            Log.i("SingleAdsStatus", "Screen Visible");
            NativeAd bannerAdView = AdHost.loadedAd;
            this.bannerLayout.setVisibility(0);
            this.adContainer.setVisibility(0);
            this.host.showAd(bannerAdView, this.bannerLayout, this.adContainer, this.slot, this.onFailure);
            // Cleared after the hand-off, so the static field no longer refers to this ad.
            AdHost.loadedAd = null;
        }
    }
}
