package app.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.ads.AdError;

/**
 * Generic callback for a mediated ad load. onFailure receives the AdError that describes the
 * failed load.
 */
@ParametersAreNonnullByDefault
public interface MediationLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onFailure(AdError error);
}
