/*
 * Start-button handler on the privacy screen. It opens MainActivity, finishes the privacy activity
 * and records acceptance by storing true under "checkValue", the key SplashNavigator checks.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.PrivacyActivity;


public final class PrivacyAcceptClickListener implements View.OnClickListener {
    public final PrivacyActivity activity;

    public PrivacyAcceptClickListener(PrivacyActivity privacyActivity) {
        this.activity = privacyActivity;
    }

    @Override
    public final void onClick(View view) {
        PrivacyActivity privacyActivity = this.activity;
        privacyActivity.startActivity(new Intent(privacyActivity, MainActivity.class));
        privacyActivity.finish();
        SharedPreferences sharedPreferences = privacyActivity.preferences;
        // If the activity holds no preferences, the editor stays null and nothing is saved.
        privacyActivity.preferencesEditor = sharedPreferences != null ? sharedPreferences.edit() : null;
        SharedPreferences.Editor editor = privacyActivity.preferencesEditor;
        if (editor != null) {
            editor.putBoolean("checkValue", true);
        }
        SharedPreferences.Editor editor2 = privacyActivity.preferencesEditor;
        if (editor2 != null) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background; the earlier finish call only schedules the activity's end, so it does
            // not stop the save.
            editor2.apply();
        }
    }
}
