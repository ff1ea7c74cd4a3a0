package app.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

import p3.a_2;

/**
 * A non-null error is expected, per the non-null parameter default.
 */
@ParametersAreNonnullByDefault
public interface MediationLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onFailure(a_2 error);
}
