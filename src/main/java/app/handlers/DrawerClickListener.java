package app.handlers;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;

public final class DrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.logEvent("btn_nav_drawer_main_activity");
        DrawerLayout drawerLayout = mainActivity.drawerLayout;
        // Open the start drawer unless it is already open; the click only opens and never closes
        // an already open drawer. Without a start drawer, openDrawer throws
        // IllegalArgumentException.
        if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainActivity.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
