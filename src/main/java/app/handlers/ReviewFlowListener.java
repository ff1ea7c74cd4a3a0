package app.handlers;

import android.content.Intent;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import g9.b0_2;

public final class ReviewFlowListener implements p5.d_2 {
    public final s6.f_2 manager;
    public final BaseAnalyticsActivity activity;

    public ReviewFlowListener(s6.f_2 reviewManager, BaseAnalyticsActivity baseAnalyticsActivity) {
        this.manager = reviewManager;
        this.activity = baseAnalyticsActivity;
    }

    /**
     * Runs when the review info request completes; on failure only a log line is written and no
     * flow starts.
     */
    @Override
    public final void i(p5.i_2 task) {
        s6.f_2 reviewManager = this.manager;
        BaseAnalyticsActivity baseAnalyticsActivity = this.activity;
        b0_2.f(reviewManager, "$manager");
        b0_2.f(baseAnalyticsActivity, "this$0");
        b0_2.f(task, "result");
        if (task.p()) {
            s6.b_2 reviewInfo = (s6.b_2) task.l();
            p5.i_2 flowTask;
            // When this flag is set the flow counts as finished at once with a null result and no
            // dialog.
            if (reviewInfo.b()) {
                flowTask = p5.l_2.e(null);
            } else {
                // Shows the review dialog through Play Core's wrapper activity
                Intent intent = new Intent(baseAnalyticsActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // Passes the current system UI flags so the dialog window can match them.
                intent.putExtra("window_flags", baseAnalyticsActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                p5.j_2 completionSource = new p5.j_2<>();
                intent.putExtra("result_receiver", new s6.e_2(reviewManager.b, completionSource));
                baseAnalyticsActivity.startActivity(intent);
                flowTask = completionSource.a;
            }
            b0_2.e(flowTask, "manager.launchReviewFlow(this, reviewInfo)");
            flowTask.d(new ReviewResultLogger(baseAnalyticsActivity));
            g1.f_2 listener = g1.f_2.s;
            p5.b0_2 flowTaskImpl = (p5.b0_2) flowTask;
            // The cast requires the flow task to be a p5.b0_2.
            flowTaskImpl.e(p5.k_2.a, listener);
            return;
        }
        Log.i("MyRatingTag", "showInAppRating: error");
    }
}
