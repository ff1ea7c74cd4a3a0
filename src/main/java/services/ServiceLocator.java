/*
 * Builds four androidx.work constraint trackers (battery charging, battery not low, network state,
 * storage not low) from the application context and one TaskExecutor, and keeps a single
 * process-wide instance in a static field. The field names do not match what they hold.
 */
package services;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds one shared set of helpers built from the application context.
 */
public class ServiceLocator {
    /**
     * Set once by getInstance and never cleared.
     */
    public static ServiceLocator instance;

    // Fields within the Service Locator
    public Object dataStore;

    public Object bannerStore;

    public Object adStore;

    public Object cacheStore;

    /**
     * Leaves all four fields null.
     */
    public ServiceLocator() {
    }

    public ServiceLocator(Context context,
                          TaskExecutor config) {

        // Fetch the application context
        Context appContext = context.getApplicationContext();
        this.dataStore = new BatteryChargingTracker(appContext, config);
        this.bannerStore = new BatteryNotLowTracker(appContext, config);
        this.adStore = new NetworkStateTracker(appContext, config);
        this.cacheStore = new StorageNotLowTracker(appContext, config);
    }

    /**
     * Synchronized lazy creation: the first call's context and executor build the instance; later
     * calls return it and ignore their arguments.
     */
    public static synchronized ServiceLocator getInstance(Context context,
                                                          TaskExecutor config) {
        if (instance == null) {
            instance = new ServiceLocator(context, config);
        }
        return instance;
    }
}
