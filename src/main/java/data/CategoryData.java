package data;

import com.garlevia.design.bridalmehndi.mehndidesign.R;

/**
 * The design categories, indexed by the position that the main screen's pager and grid hand on:
 * title, six bundled images, the server folder that lists more, and the saved files' prefix.
 */
public class CategoryData {
    /**
     * The image server's address, a setting ("mehndi.server") that points at this machine.
     */
    public static final String SERVER = System.getProperty("mehndi.server", "http://localhost:8080/");

    public static final String[] titles = {"Bridal Mehndi", "Arabic Mehndi", "Simple Mehndi", "Floral Mehndi"};

    public static final int[][] imageResources = {
            {R.drawable.bridal_1, R.drawable.bridal_2, R.drawable.bridal_3, R.drawable.bridal_4, R.drawable.bridal_5, R.drawable.bridal_6},
            {R.drawable.arabic_1, R.drawable.arabic_2, R.drawable.arabic_3, R.drawable.arabic_4, R.drawable.arabic_5, R.drawable.arabic_6},
            {R.drawable.simple_1, R.drawable.simple_2, R.drawable.simple_3, R.drawable.simple_4, R.drawable.simple_5, R.drawable.simple_6},
            {R.drawable.floral_1, R.drawable.floral_2, R.drawable.floral_3, R.drawable.floral_4, R.drawable.floral_5, R.drawable.floral_6}};

    public static final String[] urls = {SERVER + "bridal/", SERVER + "arabic/", SERVER + "simple/", SERVER + "floral/"};

    public static final String[] filePrefixes = {"Bridal Mehndi ", "Arabic Mehndi ", "Simple Mehndi ", "Floral Mehndi "};
}
