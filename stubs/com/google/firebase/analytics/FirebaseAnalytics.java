// Stand-in for Firebase Analytics' FirebaseAnalytics: logEvent records each event (name and parameters) and writes it to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    /** The logged events in order: name and parameters. */
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());
    private final Context applicationContext;

    private FirebaseAnalytics(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** The analytics of the context's application. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (instance == null || instance.applicationContext != applicationContext) {
            instance = new FirebaseAnalytics(applicationContext);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
        Log.i("FirebaseAnalytics", "Logging event: " + name + ", " + params);
    }
}
