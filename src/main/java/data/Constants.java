/*
 * Holds the main pager's banner drawables, one per category, in the same order as
 * CategoryData.titles.
 */
package data;

import com.garlevia.design.bridalmehndi.mehndidesign.R;

/**
 * The main pager's pages, one per category of CategoryData.
 */
public class Constants {
    /**
     * There are 26 entries; a pager position indexes this array and the CategoryData tables alike,
     * so an entry added or moved here must be matched there at the same index.
     */
    public static final int[] PAGER_IMAGES = {
            R.drawable.pager_bridal, R.drawable.pager_arabic, R.drawable.pager_simple, R.drawable.pager_floral,
            R.drawable.pager_indian, R.drawable.pager_pakistani, R.drawable.pager_moroccan, R.drawable.pager_rajasthani,
            R.drawable.pager_peacock, R.drawable.pager_mandala, R.drawable.pager_back_hand, R.drawable.pager_front_hand,
            R.drawable.pager_finger, R.drawable.pager_feet, R.drawable.pager_leg, R.drawable.pager_eid,
            R.drawable.pager_karwa_chauth, R.drawable.pager_diwali, R.drawable.pager_jewellery, R.drawable.pager_glitter,
            R.drawable.pager_kids, R.drawable.pager_round, R.drawable.pager_shaded, R.drawable.pager_modern,
            R.drawable.pager_traditional, R.drawable.pager_indo_arabic};
}
