/*
 * Navigation-drawer handler that logs an analytics event and offers a plain-text recommendation
 * through the system chooser titled "Share Via".
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.logEvent("btn_nav_share_main_activity");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        StringBuilder shareText = new StringBuilder().append("\nLet me recommend you best Eid Mehndi Design i ever found on play store, check this outstanding with below given link \n\n").append("https://play.google.com/store/apps/details?id=");
        // Appending the running package name completes the store address, so the shared text
        // always points to the installed app's own listing.
        shareText.append(mainActivity.getPackageName());
        intent.putExtra("android.intent.extra.TEXT", shareText.toString());
        mainActivity.startActivity(Intent.createChooser(intent, "Share Via"));
    }
}
