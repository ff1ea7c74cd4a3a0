package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stacks the pages: the page leaving to the left slides over the next one, which grows and
 * fades in from behind it. The pager draws pages from last to first, so the leaving page is on
 * top.
 */
public class DesignPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setAlpha(0f);
        } else if (position <= 0) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // Holds the next page in place behind the current one while it scales up.
            page.setAlpha(1f - position);
            page.setTranslationX(page.getWidth() * -position);
            float scale = 0.75f + 0.25f * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
