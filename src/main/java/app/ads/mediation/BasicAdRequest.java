/*
 * Concrete ad request type. It passes every constructor argument unchanged to BaseAdRequest and
 * adds no state or behavior of its own.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class BasicAdRequest extends BaseAdRequest {
    public BasicAdRequest(Context context, String str, Bundle bundle, Bundle bundle2, boolean z, Location location, int i, int i2, String str2, String str3) {
        super(context, str, bundle, bundle2, z, location, i, i2, str2, str3);
    }
}
