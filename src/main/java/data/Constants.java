package data;

import com.garlevia.design.bridalmehndi.mehndidesign.R;

/**
 * The main pager's pages, one per category of CategoryData.
 */
public class Constants {
    public static final int[] PAGER_IMAGES = {R.drawable.pager_bridal, R.drawable.pager_arabic, R.drawable.pager_simple, R.drawable.pager_floral};
}
