/*
 * Robolectric tests of the main screen: the 26-design grid and pager and their arrows, the drawer
 * items, routing by notification extras at start, the notification permission result, and back
 * leading to the exit screen. Started activities are read in order from Robolectric's queue, where
 * the permission request also appears as an intent with the REQUEST_PERMISSIONS action, so the
 * helper clears the queue before a test reads what its own clicks started.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garlevia.design.bridalmehndi.mehndidesign.R;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.BackPressActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.CombineActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.ImagesListActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppHost;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Takes the next started intent off the queue, or null when nothing more was started.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static MainActivity main() {
        // Online first, since an offline tap starts nothing, as the first test shows.
        AppHost.setOnline(true);
        MainActivity main = AppHost.start(MainActivity.class, null);
        // Drops the intents from startup, such as the notification permission request, so next()
        // sees only what the test's clicks start.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    @Test
    public void gridAndPagerBindTheDesignsAndOpenTheirScreens() {
        MainActivity main = main();
        assertEquals(26, main.viewPager.getAdapter().getCount());
        RecyclerView.ViewHolder item = main.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(26, main.recyclerView.getAdapter().getItemCount());
        // The item's loading spinner is already hidden after the start's idling.
        assertEquals(View.GONE, ((ProgressBar) item.itemView.findViewById(R.id.loadingProgress)).getVisibility());

        item.itemView.performClick();
        Intent list = next(main);
        assertEquals(ImagesListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("position", -1));
        AppHost.setOnline(false);
        // Offline, the same tap starts nothing and toasts instead.
        item.itemView.performClick();
        assertNull(next(main));
        assertEquals("Please Check your Internet Connection!", ShadowToast.getTextOfLatestToast());

        // viewPagerArrow moves forward a page and viewPagerArrow1 moves back.
        main.findViewById(R.id.viewPagerArrow).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        main.findViewById(R.id.viewPagerArrow1).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
        // The child whose left edge equals the pager's scroll is the page on screen, here page 0;
        // clicking it opens CombineActivity for position 0.
        for (int i = 0; i < main.viewPager.getChildCount(); i++) {
            View page = main.viewPager.getChildAt(i);
            if (page.getLeft() == main.viewPager.getScrollX()) page.performClick();
        }
        Intent combine = next(main);
        assertEquals(CombineActivity.class.getName(), combine.getComponent().getClassName());
        assertEquals(0, combine.getIntExtra("position", -1));

        // "Previous" on page 0 wraps to page 25, and "next" on 25 wraps to 0.
        main.findViewById(R.id.viewPagerArrow1).performClick();
        assertEquals(25, main.viewPager.getCurrentItem());
        main.findViewById(R.id.viewPagerArrow).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void drawerOpensAndItsItemsStartTheirIntents() {
        MainActivity main = main();
        // The drawer opens with an animation, so the test idles on both sides of the computeScroll
        // call before checking it.
        main.findViewById(R.id.buttonDrawer).performClick();
        AppHost.idle();
        main.drawerLayout.computeScroll(); // as a drawn frame would, ending the slide
        AppHost.idle();
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Rate shows a dialog; its positive button opens the app's store page, built from the
        // package name.
        main.navRate.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        ((androidx.appcompat.app.AlertDialog) rate).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), next(main).getDataString());

        // Share wraps the text intent in a chooser; the text ends with the store link's id
        // parameter.
        main.navShare.performClick();
        Intent share = next(main);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + main.getPackageName()));

        // More apps opens a link from a string resource, and the privacy item opens a fixed
        // address.
        main.navMoreApps.performClick();
        assertEquals(main.getString(R.string.more_apps_link), next(main).getDataString());
        main.navPrivacyPolicy.performClick();
        assertEquals("https://privacy.example/2020/06/eid-mehndi-design.html", next(main).getDataString());
    }

    @Test
    public void notificationExtrasRouteTheStart() {
        // content_type self starts the splash screen, then the permission request, and finishes
        // the main screen.
        Intent self = new Intent().putExtra("content_type", "self");
        MainActivity main = AppHost.start(MainActivity.class, self);
        assertEquals(SplashActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(main).getAction());
        assertTrue(main.isFinishing());

        // time_to_live, an int, is the last key the extras list.
        Intent other = new Intent().putExtra("content_type", "app").putExtra("appid", "https://example.com/app").putExtra("time_to_live", 3600);
        main = AppHost.start(MainActivity.class, other);
        Intent view = next(main);
        assertEquals("https://example.com/app", view.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, view.getFlags());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(main).getAction());
        assertTrue(main.isFinishing());

        // An appid without content_type opens the link but leaves the main screen running.
        main = AppHost.start(MainActivity.class, new Intent().putExtra("appid", "https://example.com/app"));
        assertEquals("https://example.com/app", next(main).getDataString());
        assertFalse(main.isFinishing());

        // A link that no app opens, or none at all, doesn't crash the start.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // checkActivities(true) makes Robolectric's startActivity throw ActivityNotFoundException
        // for an intent that no activity resolves, as with this link.
        shadowOf(main.getApplication()).checkActivities(true);
        assertFalse(AppHost.start(MainActivity.class, new Intent().putExtra("appid", "https://example.com/app")).isFinishing());
        // content_type app with no appid still finishes the screen.
        assertTrue(AppHost.start(MainActivity.class, new Intent().putExtra("content_type", "app")).isFinishing());
    }

    @Test
    public void notificationPermissionResultToastsOnlyWhenGranted() {
        MainActivity main = main();
        // The start asked for POST_NOTIFICATIONS; the test feeds that request's code back with
        // each result.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // A denial shows no toast at all.
        assertNull(ShadowToast.getLatestToast());
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(main.getString(R.string.permission_granted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensTheExitScreenWhoseButtonsFinish() {
        MainActivity main = main();
        main.onBackPressed();
        // Back starts the exit screen and keeps the main screen alive behind it.
        assertEquals(BackPressActivity.class.getName(), next(main).getComponent().getClassName());
        assertFalse(main.isFinishing());
        // The exit screen is started fresh for each button, since either click finishes it.
        BackPressActivity exit = AppHost.start(BackPressActivity.class, null);
        exit.btnNo.performClick();
        assertTrue(exit.isFinishing());
        exit = AppHost.start(BackPressActivity.class, null);
        exit.btnYes.performClick();
        assertTrue(exit.isFinishing());
    }
}
