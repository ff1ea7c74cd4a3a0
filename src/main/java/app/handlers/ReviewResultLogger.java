package app.handlers;

import android.util.Log;

import g9.b0_2;

public final class ReviewResultLogger implements p5.d_2 {
    public final BaseAnalyticsActivity activity;

    public ReviewResultLogger(BaseAnalyticsActivity baseAnalyticsActivity) {
        this.activity = baseAnalyticsActivity;
    }

    /**
     * Only logs the finished flow task's result, exception, success and completion; nothing is
     * retried or shown to the user.
     */
    @Override
    public final void i(p5.i_2 task) {
        BaseAnalyticsActivity baseAnalyticsActivity = this.activity;
        b0_2.f(baseAnalyticsActivity, "this$0");
        b0_2.f(task, "msg");
        Log.i("MyRatingTag", "showInAppRating: result -> " + task.l() + ", " + baseAnalyticsActivity);
        Log.i("MyRatingTag", "showInAppRating: exception -> " + task.k());
        Log.i("MyRatingTag", "showInAppRating: success -> " + task.p());
        Log.i("MyRatingTag", "showInAppRating: complete -> " + task.o());
    }
}
