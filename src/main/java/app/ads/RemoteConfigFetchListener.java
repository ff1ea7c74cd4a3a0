/*
 * Runs when a FirebaseRemoteConfig fetch task completes. On success it copies two settings into
 * static AdUtils fields; on failure it only logs. The home design value is read as a Long from
 * remoteConfig.h's c source, then its d source, falls back to 0, and is narrowed to 0-3. The
 * rating-dialog value is tested against the patterns k_2.e and k_2.f, again trying c before d, and
 * AdUtils stores whether it matched k_2.e.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import l8.f_2;
import l8.k_2;

import org.json.JSONException;

import utils.AdUtils;

public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;

    @Override
    public final void onComplete(Task<Boolean> task) {
        String message;
        if (task.isSuccessful()) {
            // The task result appears only in the log message.
            Boolean bool = (Boolean) task.getResult();
            k_2 handler = this.remoteConfig.h;
            Long activeDesign = k_2.c(handler.c, "native_home_activity_design");
            long design;
            if (activeDesign != null) {
                handler.a("native_home_activity_design", k_2.b(handler.c));
                design = activeDesign;
            } else {
                Long defaultDesign = k_2.c(handler.d, "native_home_activity_design");
                if (defaultDesign != null) {
                    design = defaultDesign;
                } else {
                    // Neither source holds the key, so k_2.d is called and the design falls back
                    // to 0.
                    k_2.d("native_home_activity_design", "Long");
                    design = 0L;
                }
            }
            int lvcIncentiveVal = (int) design;
            // The raw value is stored first, then replaced by the normalized design (0-3).
            AdUtils.LVC_ACTIVITY_DESIGN = lvcIncentiveVal;
            // Only 1, 2 and 3 survive; any other value becomes 0. For example, 2 stays 2, while 5
            // or -1 become 0.
            AdUtils.LVC_ACTIVITY_DESIGN = (lvcIncentiveVal == 0 || lvcIncentiveVal != 1) ? lvcIncentiveVal != 2 ? lvcIncentiveVal != 3 ? 0 : 3 : 2 : 1;
            boolean reviewEnabled = false;
            f_2 activeConfig = k_2.b(handler.c);
            String activeValue = null;
            if (activeConfig != null) {
                try {
                    activeValue = activeConfig.b.getString("show_in_app_rating_dialog");
                } catch (JSONException e) {
                    activeValue = null;
                }
            }
            // Breaking out skips the handler.d lookup once the handler.c value matches either
            // pattern. A value that matches neither pattern falls through to handler.d.
            lookup: {
                if (activeValue != null) {
                    if (k_2.e.matcher(activeValue).matches()) {
                        handler.a("show_in_app_rating_dialog", k_2.b(handler.c));
                        reviewEnabled = true;
                        break lookup;
                    }
                    if (k_2.f.matcher(activeValue).matches()) {
                        handler.a("show_in_app_rating_dialog", k_2.b(handler.c));
                        break lookup;
                    }
                }
                f_2 defaultConfig = k_2.b(handler.d);
                String defaultValue = null;
                if (defaultConfig != null) {
                    try {
                        defaultValue = defaultConfig.b.getString("show_in_app_rating_dialog");
                    } catch (JSONException e) {
                        // A missing default is reported below.
                    }
                }
                if (defaultValue != null) {
                    if (k_2.e.matcher(defaultValue).matches()) {
                        reviewEnabled = true;
                    } else if (!k_2.f.matcher(defaultValue).matches()) {
                        k_2.d("show_in_app_rating_dialog", "Boolean");
                    }
                } else {
                    k_2.d("show_in_app_rating_dialog", "Boolean");
                }
            }
            // This stays false unless a value matched k_2.e.
            AdUtils.IS_IN_APP_REVIEW_ENABLED = reviewEnabled;
            message = "Config params updated: " + bool;
        } else {
            // On failure the AdUtils fields keep their previous values.
            message = "Failed";
        }
        Log.d("REMOTE_TAG", message);
    }

    public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
