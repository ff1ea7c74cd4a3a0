package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.ads.AdSize;

/**
 * Ad request type built from the BaseAdRequest arguments plus an AdSize. The shared arguments are
 * forwarded, in their original order, to the BaseAdRequest constructor.
 */
@ParametersAreNonnullByDefault
public class LegacyAdRequest extends BaseAdRequest {
    public LegacyAdRequest(Context context, String str, Bundle bundle, Bundle bundle2, boolean z, Location location, int i, int i2, String str2, AdSize adSize, String str3) {
        super(context, str, bundle, bundle2, z, location, i, i2, str2, str3);
    }
}
