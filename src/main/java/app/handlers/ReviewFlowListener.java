/*
 * Completion listener for a Play in-app review request. When the request succeeds, it launches the
 * review flow with the returned ReviewInfo and attaches ReviewResultLogger and a main-thread
 * failure logger to that flow's task. An unsuccessful request only logs an error.
 */
package app.handlers;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;


public final class ReviewFlowListener implements OnCompleteListener {
    public final ReviewManager manager;
    public final BaseAnalyticsActivity activity;

    public ReviewFlowListener(ReviewManager reviewManager, BaseAnalyticsActivity baseAnalyticsActivity) {
        this.manager = reviewManager;
        this.activity = baseAnalyticsActivity;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewManager reviewManager = this.manager;
        BaseAnalyticsActivity baseAnalyticsActivity = this.activity;
        // getResult is read only after isSuccessful, because on a failed task it would throw.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task flowTask = reviewManager.launchReviewFlow(baseAnalyticsActivity, reviewInfo);
            flowTask.addOnCompleteListener(new ReviewResultLogger(baseAnalyticsActivity));
            flowTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> Log.i("MyRatingTag", "showInAppRating: failure -> " + e));
            return;
        }
        Log.i("MyRatingTag", "showInAppRating: error");
    }
}
