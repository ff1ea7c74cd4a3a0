package app.handlers;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import g9.b0_2;

import java.util.Locale;

public abstract class BaseAnalyticsActivity extends e.h_2 {
    public static final int defaultRequestCode = 0;
    public FirebaseAnalytics analytics;
    public final androidx.activity.result.c_2<String[]> permissionLauncher;

    public BaseAnalyticsActivity() {
        // Registers the multiple-permissions request under the next free request key
        StringBuilder key = androidx.activity.c_2.d("activity_rq#");
        // The counter makes each key unique per instance, for example "activity_rq#0", then
        // "activity_rq#1".
        key.append(y.getAndIncrement());
        this.permissionLauncher = z.c(key.toString(), this, new c.b_2(), new PermissionResultCallback(this));
    }

    /**
     * Lower-cases with the device locale and turns spaces into underscores, e.g. "Share Click" to
     * "share_click" before f9.d_2.j; onCreate must have run first.
     */
    public final void logEvent(String str) {
        Locale locale = Locale.getDefault();
        b0_2.e(locale, "getDefault()");
        String lowerCase = str.toLowerCase(locale);
        b0_2.e(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        String eventName = f9.d_2.j(lowerCase.replace(' ', '_')).toString();
        Bundle bundle = new Bundle();
        // The name serves as both the parameter key and its value.
        bundle.putString(eventName, eventName);
        if (eventName != null) {
            FirebaseAnalytics firebaseAnalytics = this.analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.a.b(null, eventName, bundle, false, true, null);
            } else {
                b0_2.j("myFirebaseAnalytics");
                throw null;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must be set here before any logEvent call, which fails while analytics is still null.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        b0_2.e(instance, "getInstance(this)");
        this.analytics = instance;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
