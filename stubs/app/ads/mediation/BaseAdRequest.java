// Stand-in for the Google Mobile Ads SDK's MediationAdConfiguration: the ten values a mediation ad request carries.
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * The values are public final fields here, whereas the SDK's MediationAdConfiguration keeps them
 * private behind getters such as getContext() and isTestRequest().
 */
public class BaseAdRequest {
    public final Context context;
    public final String bidResponse;
    public final Bundle serverParameters;
    public final Bundle mediationExtras;
    public final boolean isTesting;
    public final Location location;
    public final int taggedForChildDirectedTreatment;
    public final int taggedForUnderAgeTreatment;
    public final String maxAdContentRating;
    public final String watermark;

    public BaseAdRequest(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, boolean isTesting, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.isTesting = isTesting;
        this.location = location;
        this.taggedForChildDirectedTreatment = taggedForChildDirectedTreatment;
        this.taggedForUnderAgeTreatment = taggedForUnderAgeTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.watermark = watermark;
    }
}
