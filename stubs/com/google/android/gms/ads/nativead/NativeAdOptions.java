// Stand-in for the Google Mobile Ads SDK's NativeAdOptions: the options a mediation native-ad request carries.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
}
