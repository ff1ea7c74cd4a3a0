/*
 * Robolectric tests for the splash screen's remote-config fetch: the served JSON sets the AdUtils
 * design type and review flag, and an unreachable server leaves their defaults. AppHost.overrides
 * replaces the served file for a given path, and each test clears it and the flags before and
 * after running.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.SplashActivity;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import testing.AppHost;
import utils.AdUtils;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Before
    @After
    public void reset() {
        AppHost.overrides.clear();
        AdUtils.LVC_ACTIVITY_DESIGN = 0;
        AdUtils.IS_IN_APP_REVIEW_ENABLED = false;
    }

    /** Starts the splash with the server answering json (null: the served file); returns the listener's log line. */
    private static String splash(String json) {
        if (json != null) AppHost.overrides.put("/remote_config.json", json);
        ShadowLog.clear();
        AppHost.start(SplashActivity.class, null);
        // The fetch completes asynchronously, so the looper is idled up to ten times until the
        // listener logs under REMOTE_TAG; get(0) throws if nothing was logged.
        for (int i = 0; i < 10 && ShadowLog.getLogsForTag("REMOTE_TAG").isEmpty(); i++) AppHost.idle();
        return ShadowLog.getLogsForTag("REMOTE_TAG").get(0).msg;
    }

    private static void check(int design, boolean review) {
        assertEquals(design, AdUtils.LVC_ACTIVITY_DESIGN);
        assertEquals(review, AdUtils.IS_IN_APP_REVIEW_ENABLED);
    }

    @Test
    public void fetchSetsDesignAndReviewFlag() {
        assertEquals("Config params updated: true", splash(null));
        check(2, true);
        // The test expects the out-of-range design 7 to end as 0 and "off" to end as false.
        splash("{\"native_home_activity_design\":\"7\",\"show_in_app_rating_dialog\":\"off\"}");
        check(0, false);
        // An upper-case "YES" is expected to turn the review on, so matching must not depend on
        // case.
        splash("{\"native_home_activity_design\":\"1\",\"show_in_app_rating_dialog\":\"YES\"}");
        check(1, true);
        // Neither pattern: the XML default (false).
        splash("{\"native_home_activity_design\":\"3\",\"show_in_app_rating_dialog\":\"maybe\"}");
        check(3, false);
    }

    @Test
    public void unreachableServerLeavesDefaults() throws Exception {
        String server = AppHost.server();
        int port;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the fetch's requests are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The finally block restores the address returned by AppHost.server(), so later tests
        // reach the served files again.
        System.setProperty("mehndi.server", "http://localhost:" + port + "/");
        try {
            assertEquals("Failed", splash(null));
        } finally {
            System.setProperty("mehndi.server", server);
        }
        check(0, false);
    }
}
