package interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The splash interstitial: set when a load fills, cleared once it is shown.
 */
public final class InterstitialHolder {
    public static InterstitialAd splashInterstitial;
}
