/*
 * Robolectric tests for the ad flow: the splash screen's interstitial hand-off, the main screen's
 * native slot for each design type, AdHost hiding small or failed slots, and the advertising-ID
 * binder proxy. The tests read and set shared static state (the AdUtils flags, the next load
 * error, the loaded native ad, the splash interstitial and the loading dialog). That state is
 * reset before and after each test, because the order of tests is not fixed.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlevia.design.bridalmehndi.mehndidesign.R;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.PrivacyActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.identifier.AdvertisingIdServiceProxy;
import dialogs.AdLoadingDialog;
import interstitial.InterstitialHolder;
import java.time.Duration;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppHost;
import utils.AdUtils;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Both annotations are present so that a test starts clean and also leaves nothing behind for
     * other test classes that read the same statics.
     */
    @Before
    @After
    public void reset() {
        AdUtils.LVC_ACTIVITY_DESIGN = 0;
        AdUtils.IS_IN_APP_REVIEW_ENABLED = false;
        // The tests set this to make the next ad load fail with that error; null lets loads fill.
        AdRequest.nextLoadError = null;
        AdHost.loadedAd = null;
        InterstitialHolder.splashInterstitial = null;
        AdLoadingDialog.dialog = null;
    }

    /**
     * Returns the class name of the intent the activity last started; it throws
     * NullPointerException if nothing was started, so it is called only where a start is expected.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashHandsOnAfterTheInterstitialOrTheOfflineTimeout() {
        // Offline, the splash goes straight to the privacy screen and never creates the loading
        // dialog.
        AppHost.setOnline(false);
        Activity splash = AppHost.start(SplashActivity.class, null);
        assertEquals(PrivacyActivity.class.getName(), started(splash));
        assertNull(AdLoadingDialog.dialog);

        AppHost.setOnline(true);
        splash = AppHost.start(SplashActivity.class, null);
        // Loaded and shown (the holder is cleared on show, the loading dialog hidden behind it),
        // but not yet closed: nothing started.
        assertNull(InterstitialHolder.splashInterstitial);
        assertFalse(AdLoadingDialog.dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // With checkValue set, closing the ad is expected to lead to MainActivity, whereas the
        // offline run above, made without it, led to PrivacyActivity.
        splash.getSharedPreferences(splash.getString(R.string.app_preferences), 0).edit().putBoolean("checkValue", true).commit();
        // Advancing the main looper by SHOWN_FOR_MS lets the shown interstitial close, and the
        // hand-off runs only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InterstitialAd.SHOWN_FOR_MS));
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void nativeSlotByDesignType() {
        AppHost.setOnline(true);
        // Indexed by design type: types 0 and 1 expect the short placeholder and types 2 and 3 the
        // tall one, so a fifth design type would need a fifth entry here.
        int[] placeholders = {R.dimen._102sdp, R.dimen._102sdp, R.dimen._150sdp, R.dimen._150sdp};
        for (int type = 0; type < 4; type++) {
            AdUtils.LVC_ACTIVITY_DESIGN = type;
            MainActivity main = AppHost.start(MainActivity.class, new Intent());
            // Compared in pixels, because getDimensionPixelSize converts the sdp dimension into
            // the same unit as the layout params.
            assertEquals(main.getResources().getDimensionPixelSize(placeholders[type]), main.findViewById(R.id.loading_ad).getLayoutParams().height);
            FrameLayout container = main.findViewById(R.id.admob_native_container);
            // Exactly one child, since showAd empties the container before adding the ad view.
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof NativeAdView);
        }
        // Type 0 loads once: a failed load leaves the slot hidden, with no second ad behind it.
        AdUtils.LVC_ACTIVITY_DESIGN = 0;
        AdRequest.nextLoadError = new LoadAdError(3, "No fill");
        assertEquals(View.GONE, AppHost.start(MainActivity.class, new Intent()).findViewById(R.id.native_container).getVisibility());
    }

    @Test
    public void smallSlotOrFailedLoadIsHiddenAndReported() {
        // A bare activity hosts two slots stacked in a vertical column, so each slot is laid out
        // at the height given in its layout params.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(column);
        int[] dismissed = new int[2];
        ConstraintLayout[] slots = new ConstraintLayout[2];
        // Both heights are below the threshold of 90 passed to setupAds, and the load error below
        // makes any load fail too, so each slot can end hidden by either path.
        int[] heightsDp = {48, 60};
        for (int i = 0; i < 2; i++) {
            int slot = i;
            slots[i] = new ConstraintLayout(activity);
            FrameLayout container = new FrameLayout(activity);
            slots[i].addView(container);
            // Converts dp to pixels with the display density; for example, 48 dp at density 2
            // gives 96 px.
            column.addView(slots[i], new LinearLayout.LayoutParams(-1, (int) (heightsDp[i] * activity.getResources().getDisplayMetrics().density)));
            new AdHost(activity).setupAds(slots[i], container, "unit", () -> {
                dismissed[slot]++;
                return Unit.INSTANCE;
            }, 90);
        }
        // Set before the looper idles, which is when the layout pass runs and the listeners fire,
        // so any load they start sees the error.
        AdRequest.nextLoadError = new LoadAdError(3, "No fill");
        AppHost.idle();
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, slots[i].getVisibility());
            // Exactly one call per slot shows that each slot reports once, even though both its
            // size and its load could fail.
            assertEquals(1, dismissed[i]);
        }
    }

    @Test
    public void advertisingIdProxyReadsTheServiceReplies() throws Exception {
        // A local Binder answers the proxy's transactions directly, so the proxy's parcel writing
        // and reading are checked in the same process.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Throws SecurityException unless the proxy wrote this interface token first, so
                // the token is checked as well.
                data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // Each reply begins with the no-exception header, which the proxy reads before the
                // result.
                reply.writeNoException();
                if (code == 1) {
                    // Code 1 gets a string, so getId is expected to return "id-1".
                    reply.writeString("id-" + code);
                } else {
                    // 2 (opt out) echoes its argument; 6 (limit tracking) answers yes.
                    reply.writeInt(code == 2 ? data.readInt() : code == 6 ? 1 : 0);
                }
                return true;
            }
        };
        AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(service);
        assertEquals("id-1", proxy.getId());
        // The boolean travels as an int and is echoed back, so true comes back as true and false
        // as false.
        assertTrue(proxy.setOptOutEnabled(true));
        assertFalse(proxy.setOptOutEnabled(false));
        assertTrue(proxy.isLimitAdTrackingEnabled());
    }
}
