/*
 * Logs the outcome of an in-app review flow under the "MyRatingTag" tag: the result, the
 * exception, the success and completion flags, and the activity.
 */
package app.handlers;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewResultLogger implements OnCompleteListener {
    public final BaseAnalyticsActivity activity;

    public ReviewResultLogger(BaseAnalyticsActivity baseAnalyticsActivity) {
        this.activity = baseAnalyticsActivity;
    }

    @Override
    public final void onComplete(Task task) {
        BaseAnalyticsActivity baseAnalyticsActivity = this.activity;
        // getResult runs before any success check; on a failed task it throws
        // RuntimeExecutionException, and the remaining lines are not logged.
        Log.i("MyRatingTag", "showInAppRating: result -> " + task.getResult() + ", " + baseAnalyticsActivity);
        Log.i("MyRatingTag", "showInAppRating: exception -> " + task.getException());
        Log.i("MyRatingTag", "showInAppRating: success -> " + task.isSuccessful());
        Log.i("MyRatingTag", "showInAppRating: complete -> " + task.isComplete());
    }
}
