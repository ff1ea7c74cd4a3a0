package messaging;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Subscribes this install to the messaging topic given as the second argument (the app's package
 * name), so that notifications sent to that topic reach it.
 */
public final class UpdateTopicSubscription {
    public UpdateTopicSubscription(Context context, String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(task ->
                Log.d("TopicSubscription", (task.isSuccessful() ? "Subscribed to " : "Subscription failed for ") + topic));
    }
}
