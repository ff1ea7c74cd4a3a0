/*
 * Click handler that moves MainActivity's pager forward one page with smooth scrolling and stores
 * the new index in arrowPosition, which the previous-page handler also uses; any value of 25 or
 * more wraps to 0.
 */
package app.handlers;

import android.view.View;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;

public final class NextPageClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NextPageClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int i = mainActivity.arrowPosition;
        // From the last page (25) the index wraps to 0.
        if (i >= 25) {
            i = 0;
        } else {
            i++;
        }
        mainActivity.arrowPosition = i;
        mainActivity.viewPager.setCurrentItem(i, true);
    }
}
