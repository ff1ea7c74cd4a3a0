package data;

import com.garlevia.design.bridalmehndi.mehndidesign.R;

/**
 * The main grid's thumbnails, one per category of CategoryData.
 */
public class DesignData {
    public static final int[] designs = {R.drawable.design_bridal, R.drawable.design_arabic, R.drawable.design_simple, R.drawable.design_floral};
}
