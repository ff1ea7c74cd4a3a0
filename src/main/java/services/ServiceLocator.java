package services;

import android.content.Context;

/**
 * Holds one shared set of helpers built from the application context.
 */
public class ServiceLocator {
    public static ServiceLocator instance;

    // Fields within the Service Locator
    public Object dataStore;

    public Object bannerStore;

    public Object adStore;

    public Object cacheStore;

    public ServiceLocator() {
    }

    public ServiceLocator(Context context,
                          d2.a_2 config) {

        // Fetch the application context
        Context appContext = context.getApplicationContext();
        this.dataStore = new y1.a_2(appContext, config);
        this.bannerStore = new y1.b_2(appContext, config);
        this.adStore = new y1.e_2(appContext, config);
        this.cacheStore = new y1.f_2(appContext, config);
    }

    public static synchronized ServiceLocator getInstance(Context context,
                                                          d2.a_2 config) {
        // The first call decides the context and config. Later arguments are ignored.
        if (instance == null) {
            instance = new ServiceLocator(context, config);
        }
        return instance;
    }
}
