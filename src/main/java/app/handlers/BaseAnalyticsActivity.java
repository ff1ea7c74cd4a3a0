/*
 * Base activity that gives subclasses a Firebase Analytics logger and a launcher that requests
 * several runtime permissions in one go. The launcher is registered in the constructor, because
 * registerForActivityResult must be called before the activity is started, and its results go to
 * PermissionResultCallback. onCreate fetches the analytics instance that logEvent depends on, so
 * logging before onCreate throws.
 */
package app.handlers;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class BaseAnalyticsActivity extends AppCompatActivity {
    public static final int defaultRequestCode = 0;
    public FirebaseAnalytics analytics;
    public final ActivityResultLauncher<String[]> permissionLauncher;

    public BaseAnalyticsActivity() {
        // Registers the multiple-permissions request under the next free request key
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
    }

    /**
     * Lower-cases with the device locale and turns spaces into underscores, e.g. "Share Click" to
     * "share_click" before trimming; onCreate must have run first.
     */
    public final void logEvent(String str) {
        Locale locale = Locale.getDefault();
        String lowerCase = str.toLowerCase(locale);
        // Spaces are replaced before trimming, so a leading or trailing space survives as an
        // underscore, e.g. " Share" becomes "_share".
        String eventName = StringsKt.trim(lowerCase.replace(' ', '_')).toString();
        Bundle bundle = new Bundle();
        // The bundle carries the normalized name as both key and value.
        bundle.putString(eventName, eventName);
        if (eventName != null) {
            FirebaseAnalytics firebaseAnalytics = this.analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(eventName, bundle);
            } else {
                // Reached only when analytics is still unset, meaning logEvent ran before
                // onCreate; the thrown exception names the property myFirebaseAnalytics.
                Intrinsics.throwUninitializedPropertyAccessException("myFirebaseAnalytics");
                throw null;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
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
