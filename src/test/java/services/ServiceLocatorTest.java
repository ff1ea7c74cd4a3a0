/*
 * Checks that ServiceLocator builds its four stores as the WorkManager battery, network and
 * storage trackers, and that it keeps one instance.
 */
package services;

import static org.junit.Assert.*;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {
    @Test
    public void buildsTrackersOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // Clears the static instance so this test builds a fresh one, whatever ran before.
        ServiceLocator.instance = null;
        // Runnable::run as the executor runs queued tasks on the calling thread.
        ServiceLocator locator = ServiceLocator.getInstance(context, new WorkManagerTaskExecutor(Runnable::run));
        assertTrue(locator.dataStore instanceof BatteryChargingTracker);
        assertTrue(locator.bannerStore instanceof BatteryNotLowTracker);
        assertTrue(locator.adStore instanceof NetworkStateTracker);
        assertTrue(locator.cacheStore instanceof StorageNotLowTracker);
        // A second call with a new executor still returns the first instance.
        assertSame(locator, ServiceLocator.getInstance(context, new WorkManagerTaskExecutor(Runnable::run)));
    }
}
