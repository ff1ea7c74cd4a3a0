/*
 * Click handler that moves MainActivity's pager back one page with smooth scrolling and updates
 * the shared arrowPosition; any value of 0 or below wraps to page 25, mirroring the next-page
 * handler.
 */
package app.handlers;

import android.view.View;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PreviousPageClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int i = mainActivity.arrowPosition;
        // From the first page (0) the index wraps to 25.
        if (i <= 0) {
            i = 25;
        } else {
            i--;
        }
        mainActivity.arrowPosition = i;
        mainActivity.viewPager.setCurrentItem(i, true);
    }
}
