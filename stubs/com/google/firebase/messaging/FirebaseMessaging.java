// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: subscribeToTopic records the topic subscriptions of the default FirebaseApp.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** The subscribed topics in order. */
    public final List<String> topics = new CopyOnWriteArrayList<>();
    private final FirebaseApp app;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    /** The messaging of the default FirebaseApp. */
    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        if (!topics.contains(topic)) {
            topics.add(topic);
        }
        Log.d("FirebaseMessaging", "Subscribed to topic " + topic);
        return Tasks.forResult(null);
    }
}
