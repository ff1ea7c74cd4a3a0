/*
 * Checks under Robolectric that starting the main screen leaves exactly one topic subscription,
 * named by the app's package name.
 */
package messaging;

import static org.junit.Assert.assertEquals;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHost;

@RunWith(RobolectricTestRunner.class)
public class UpdateTopicSubscriptionTest {
    @Test
    public void mainScreenSubscribesToItsPackageTopic() {
        MainActivity main = AppHost.start(MainActivity.class, null);
        // The expected list has one element, so no subscription or a second one fails.
        assertEquals(List.of(main.getPackageName()), FirebaseMessaging.getInstance().topics);
    }
}
