// Stand-in for the Google Mobile Ads SDK's AdLoader: loads a native ad; the fill arrives on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /** Like the service's reply: the native ad is handed over first, then the listener hears it loaded. */
    public void loadAd(AdRequest request) {
        LoadAdError error = AdRequest.takeLoadError();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                adListener.onAdFailedToLoad(error);
                return;
            }
            nativeAdListener.onNativeAdLoaded(new NativeAd("Ad for " + adUnitId));
            adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
