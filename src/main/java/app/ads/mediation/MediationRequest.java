package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Ad request type taking the BaseAdRequest arguments plus NativeAdOptions. The shared arguments go
 * to the BaseAdRequest constructor in order, and ParametersAreNonnullByDefault marks each
 * parameter non-null.
 */
@ParametersAreNonnullByDefault
public class MediationRequest extends BaseAdRequest {
    public MediationRequest(Context context, String str, Bundle bundle, Bundle bundle2, boolean z, Location location, int i, int i2, String str2, String str3, NativeAdOptions options) {
        super(context, str, bundle, bundle2, z, location, i, i2, str2, str3);
    }
}
