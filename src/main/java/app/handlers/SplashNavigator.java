/*
 * Kotlin zero-argument function, callable as a lambda or through navigate, that moves on from the
 * splash screen. It reads "checkValue" from the preferences file named by the app_preferences
 * string, treating a missing value as false. It opens MainActivity when the value is true and
 * PrivacyActivity otherwise, then finishes the splash activity so that Back does not return to it.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;

import com.garlevia.design.bridalmehndi.mehndidesign.R;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.PrivacyActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigator extends Lambda implements Function0 {
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity splashActivity) {
        // The 0 passed to Lambda is its arity.
        super(0);
        this.activity = splashActivity;
    }

    public final void navigate() {
        invoke();
    }

    /**
     * Hands on to the privacy screen until its Start button has saved "checkValue", then to the
     * main screen.
     */
    @Override
    public final Object invoke() {
        boolean accepted = this.activity.getSharedPreferences(this.activity.getString(R.string.app_preferences), Context.MODE_PRIVATE).getBoolean("checkValue", false);
        this.activity.startActivity(new Intent(this.activity, accepted ? MainActivity.class : PrivacyActivity.class));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
