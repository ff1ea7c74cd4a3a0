/*
 * Tests how the splash screen routes by the privacy acceptance flag, checkValue in the
 * app_preferences store, and how the privacy screen reveals its start button late and sets that
 * flag.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garlevia.design.bridalmehndi.mehndidesign.R;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.PrivacyActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppHost;

@RunWith(RobolectricTestRunner.class)
public class SplashPrivacyTest {
    /**
     * Starts the splash offline, idles it, requires that it has finished, and returns the class
     * name of the activity it started.
     */
    private String handOn() {
        AppHost.setOnline(false);
        SplashActivity splash = AppHost.start(SplashActivity.class, null);
        AppHost.idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashHandsOnToPrivacyUntilAcceptedThenToMain() {
        assertEquals(PrivacyActivity.class.getName(), handOn());
        // commit() writes before returning, so the next splash reads true and goes to the main
        // screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit().putBoolean("checkValue", true).commit();
        assertEquals(MainActivity.class.getName(), handOn());
    }

    @Test
    public void startAppearsAfterFiveSecondsAndSavesTheFlag() {
        PrivacyActivity privacy = AppHost.start(PrivacyActivity.class, null);
        View start = privacy.findViewById(R.id.startApp);
        assertEquals(View.GONE, start.getVisibility());
        // AppHost.start already ran the looper for 20 × 100 ms = 2 s, so 3 s more reaches the five
        // seconds in the test name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertTrue(privacy.isFinishing());
        Intent next = shadowOf(privacy).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Clicking start stored the flag as true, the value the splash checks.
        assertTrue(privacy.getSharedPreferences("app_preferences", 0).getBoolean("checkValue", false));
    }
}
