/*
 * Click handler that finishes only the given activity, leaving any activities below it in the task
 * in place, unlike the affinity variant.
 */
package app.handlers;

import android.view.View;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.BackPressActivity;

public final class BackPressFinishListener implements View.OnClickListener {
    public final BackPressActivity activity;

    public BackPressFinishListener(BackPressActivity backPressActivity) {
        this.activity = backPressActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
