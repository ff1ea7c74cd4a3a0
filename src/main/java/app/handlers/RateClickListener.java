/*
 * Navigation-drawer handler that logs an analytics event and then shows a new RateDialog over
 * MainActivity on every click.
 */
package app.handlers;

import android.view.View;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;

import dialogs.RateDialog;

public final class RateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.logEvent("btn_nav_rate_main_activity");
        new RateDialog(mainActivity).show();
    }
}
