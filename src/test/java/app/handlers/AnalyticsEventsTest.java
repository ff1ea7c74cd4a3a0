/*
 * Checks the analytics events the splash screen logs: its lifecycle events, and a custom name that
 * is lower-cased, trimmed and given underscores for spaces before it is logged.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.SplashActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHost;
import utils.AdUtils;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {
    @After
    public void reset() {
        // The splash's config fetch writes these.
        AdUtils.LVC_ACTIVITY_DESIGN = 0;
        AdUtils.IS_IN_APP_REVIEW_ENABLED = false;
    }

    @Test
    public void screenEventsAreLoggedUnderNormalisedNames() {
        SplashActivity splash = AppHost.start(SplashActivity.class, null);
        splash.logEvent("Nav Rate Click\t");
        List<Pair<String, Bundle>> events = splash.analytics.events;
        List<String> names = events.stream().map(e -> e.first).collect(Collectors.toList());
        // names.toString() is the failure message, so a failing run lists the events that were
        // logged.
        assertTrue(names.toString(), names.containsAll(List.of("splash_activity_oncreate", "splash_activity_onresume")));
        Pair<String, Bundle> last = events.get(events.size() - 1);
        assertEquals("nav_rate_click", last.first);
        // The bundle carries the normalised name both as its key and as its value.
        assertEquals("nav_rate_click", last.second.getString("nav_rate_click"));
    }
}
