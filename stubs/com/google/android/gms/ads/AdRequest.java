// Stand-in for the Google Mobile Ads SDK's AdRequest: the request an ad load is made with; loads fill unless a test set nextLoadError.
package com.google.android.gms.ads;

public class AdRequest {
    /** Set only by a test's own call: the next load made with a request fails with this error (once). */
    public static LoadAdError nextLoadError;

    /** Takes the error set for the next load, if any; the loads call it as they start. */
    public static LoadAdError takeLoadError() {
        LoadAdError error = nextLoadError;
        nextLoadError = null;
        return error;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
