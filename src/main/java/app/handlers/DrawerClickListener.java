package app.handlers;

import android.view.View;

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
        int state = MainActivity.INITIAL_STATE;
        mainActivity.logEvent("btn_nav_drawer_main_activity");
        DrawerLayout drawerLayout = mainActivity.drawerLayout;
        // 8388611 is Gravity.START; open the start drawer unless it is already open
        View startDrawer = drawerLayout.d(8388611);
        // A missing start drawer counts as closed; the click only opens and never closes an
        // already open drawer.
        if (startDrawer != null ? !drawerLayout.l(startDrawer) : true) {
            DrawerLayout drawerLayout2 = mainActivity.drawerLayout;
            int i = 8388611;
            View drawer = drawerLayout2.d(i);
            if (drawer != null) {
                drawerLayout2.o(drawer, true);
                return;
            }
            StringBuilder message = androidx.activity.c_2.d("No drawer view found with gravity ");
            message.append(DrawerLayout.i(i));
            // Reached only when the layout has no start drawer.
            throw new IllegalArgumentException(message.toString());
        }
    }
}
