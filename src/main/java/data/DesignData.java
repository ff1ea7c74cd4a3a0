/*
 * Holds the main grid's thumbnail drawables, one per category, in the same order as
 * CategoryData.titles.
 */
package data;

import com.garlevia.design.bridalmehndi.mehndidesign.R;

/**
 * The main grid's thumbnails, one per category of CategoryData.
 */
public class DesignData {
    /**
     * There are 26 entries, one per title; a grid position serves as the category index, so
     * reordering this array alone would pair a thumbnail with another category's title, images and
     * folder.
     */
    public static final int[] designs = {
            R.drawable.design_bridal, R.drawable.design_arabic, R.drawable.design_simple, R.drawable.design_floral,
            R.drawable.design_indian, R.drawable.design_pakistani, R.drawable.design_moroccan, R.drawable.design_rajasthani,
            R.drawable.design_peacock, R.drawable.design_mandala, R.drawable.design_back_hand, R.drawable.design_front_hand,
            R.drawable.design_finger, R.drawable.design_feet, R.drawable.design_leg, R.drawable.design_eid,
            R.drawable.design_karwa_chauth, R.drawable.design_diwali, R.drawable.design_jewellery, R.drawable.design_glitter,
            R.drawable.design_kids, R.drawable.design_round, R.drawable.design_shaded, R.drawable.design_modern,
            R.drawable.design_traditional, R.drawable.design_indo_arabic};
}
