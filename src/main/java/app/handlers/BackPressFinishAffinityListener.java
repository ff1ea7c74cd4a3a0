/*
 * Click handler that closes the given activity together with every activity below it in the same
 * task through finishAffinity, so the whole back stack ends at once.
 */
package app.handlers;

import android.view.View;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.BackPressActivity;

public final class BackPressFinishAffinityListener implements View.OnClickListener {
    public final BackPressActivity activity;

    public BackPressFinishAffinityListener(BackPressActivity backPressActivity) {
        this.activity = backPressActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishAffinity();
    }
}
