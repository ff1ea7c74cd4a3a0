// Stand-in for the Google Mobile Ads SDK's NativeAdView: the frame that holds a native ad's asset views, bound to its ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
    }
}
