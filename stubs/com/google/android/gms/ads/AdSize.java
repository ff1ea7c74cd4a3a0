// Stand-in for the Google Mobile Ads SDK's AdSize: the banner size a mediation banner request carries.
package com.google.android.gms.ads;

public final class AdSize {
}
