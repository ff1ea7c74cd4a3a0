/*
 * Navigation-drawer handler that logs an analytics event and opens the privacy policy page through
 * an ACTION_VIEW intent. If no app can handle the address, startActivity throws
 * ActivityNotFoundException.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyPolicyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.logEvent("btn_nav_privacy_policy_main_activity");
        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/2020/06/eid-mehndi-design.html")));
    }
}
