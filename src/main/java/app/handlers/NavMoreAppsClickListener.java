/*
 * Handles the main screen's "more apps" navigation tap: logs an analytics event through the
 * activity, then opens the more_apps_link string resource with a view intent.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garlevia.design.bridalmehndi.mehndidesign.R;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;

public final class NavMoreAppsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NavMoreAppsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The event is logged before startActivity, so it is recorded even if starting the intent
        // then throws because no app handles the link.
        mainActivity.logEvent("btn_nav_more_apps_main_activity");
        // Opens the maker's page on the store.
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.getString(R.string.more_apps_link))));
    }
}
