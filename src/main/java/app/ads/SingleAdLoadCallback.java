package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import c4.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import p3.c_2;
import p3.k_2;

public final class SingleAdLoadCallback extends c_2 {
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
    public void c(k_2 error) {
        Log.i("SingleAdsStatus", "Failed; code: " + error.a + ", message: " + error.b);
        // 8 is View.GONE; the slot is hidden before the failure callback runs.
        this.bannerLayout.setVisibility(8);
        this.onFailure.invoke();
    }

    @Override
    public void e() {
        Log.i("SingleAdsStatus", "Loaded");
        // If the window is not on screen, nothing is shown and loadedAd is kept.
        if (((Activity) this.host.context).getWindow().getDecorView().getRootView().isShown()) {
            Log.i("SingleAdsStatus", "Screen Visible");
            b_2 bannerAdView = AdHost.loadedAd;
            // 0 is View.VISIBLE; both views are made visible before showAd is called.
            this.bannerLayout.setVisibility(0);
            this.adContainer.setVisibility(0);
            this.host.showAd(bannerAdView, this.bannerLayout, this.adContainer, this.slot, this.onFailure);
            // Cleared after use so the same loaded ad is not handed to showAd twice.
            AdHost.loadedAd = null;
        }
    }
}
