package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's native-ad slot: waits for the slot's layout pass, loads a native ad sized to
 * the measured slot, and shows it in the container.
 */
public final class AdHost {
    // The native ad handed over by the last load, until SingleAdLoadCallback shows it.
    public static NativeAd loadedAd;

    public final Context context;

    public AdHost(Context context) {
        this.context = context;
    }

    public void setupAds(ConstraintLayout layout, FrameLayout container, String adUnitId, Function0<Unit> onDismissed, int threshold) {
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ResizeListener(layout, this, onDismissed, container, adUnitId, null, threshold));
    }

    public void loadAd(ConstraintLayout layout, FrameLayout container, int heightDp, String adUnitId, Function0<Unit> onFailure) {
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(nativeAd -> loadedAd = nativeAd)
                .withAdListener(new SingleAdLoadCallback(layout, new DismissAction(onFailure), this, container, heightDp))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds the ad's view (its headline in a NativeAdView) and puts it in the container, as high
     * as the measured slot (heightDp), opaque over the slot's "Loading ad" placeholder.
     */
    public void showAd(NativeAd ad, ConstraintLayout layout, FrameLayout container, int heightDp, Function0<Unit> onFailure) {
        NativeAdView adView = new NativeAdView(context);
        adView.setBackgroundColor(Color.WHITE);
        TextView headline = new TextView(context);
        headline.setText(ad.getHeadline());
        adView.addView(headline);
        adView.setNativeAd(ad);
        container.removeAllViews();
        int height = (int) (heightDp * context.getResources().getDisplayMetrics().density);
        container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
