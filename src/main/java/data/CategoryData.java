/*
 * Holds the per-category tables as parallel static arrays, all indexed by the same category
 * position: a title, six bundled drawables, a server folder URL and a file-name prefix. The folder
 * URLs are built from SERVER, which is read from a system property once, when the class
 * initialises, so changing the property later does not change them. filePrefixes is filled in a
 * static block from titles, so its length and order always follow titles. Adding a category means
 * adding an entry at the same index in every array here and in the Constants and DesignData
 * tables.
 */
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

    /**
     * There are 26 titles, and position i here is the same category as position i in every other
     * table, so all the arrays must keep this length and order.
     */
    public static final String[] titles = {
            "Bridal Mehndi", "Arabic Mehndi", "Simple Mehndi", "Floral Mehndi",
            "Indian Mehndi", "Pakistani Mehndi", "Moroccan Mehndi", "Rajasthani Mehndi",
            "Peacock Mehndi", "Mandala Mehndi", "Back Hand Mehndi", "Front Hand Mehndi",
            "Finger Mehndi", "Feet Mehndi", "Leg Mehndi", "Eid Mehndi",
            "Karwa Chauth Mehndi", "Diwali Mehndi", "Jewellery Mehndi", "Glitter Mehndi",
            "Kids Mehndi", "Round Mehndi", "Shaded Mehndi", "Modern Mehndi",
            "Traditional Mehndi", "Indo Arabic Mehndi"};

    /**
     * Each row holds six drawables in title order, so row 0 is Bridal and row 25 is Indo Arabic; a
     * row added here without a title at the same index would shift every later category.
     */
    public static final int[][] imageResources = {
            {R.drawable.bridal_1, R.drawable.bridal_2, R.drawable.bridal_3, R.drawable.bridal_4, R.drawable.bridal_5, R.drawable.bridal_6},
            {R.drawable.arabic_1, R.drawable.arabic_2, R.drawable.arabic_3, R.drawable.arabic_4, R.drawable.arabic_5, R.drawable.arabic_6},
            {R.drawable.simple_1, R.drawable.simple_2, R.drawable.simple_3, R.drawable.simple_4, R.drawable.simple_5, R.drawable.simple_6},
            {R.drawable.floral_1, R.drawable.floral_2, R.drawable.floral_3, R.drawable.floral_4, R.drawable.floral_5, R.drawable.floral_6},
            {R.drawable.indian_1, R.drawable.indian_2, R.drawable.indian_3, R.drawable.indian_4, R.drawable.indian_5, R.drawable.indian_6},
            {R.drawable.pakistani_1, R.drawable.pakistani_2, R.drawable.pakistani_3, R.drawable.pakistani_4, R.drawable.pakistani_5, R.drawable.pakistani_6},
            {R.drawable.moroccan_1, R.drawable.moroccan_2, R.drawable.moroccan_3, R.drawable.moroccan_4, R.drawable.moroccan_5, R.drawable.moroccan_6},
            {R.drawable.rajasthani_1, R.drawable.rajasthani_2, R.drawable.rajasthani_3, R.drawable.rajasthani_4, R.drawable.rajasthani_5, R.drawable.rajasthani_6},
            {R.drawable.peacock_1, R.drawable.peacock_2, R.drawable.peacock_3, R.drawable.peacock_4, R.drawable.peacock_5, R.drawable.peacock_6},
            {R.drawable.mandala_1, R.drawable.mandala_2, R.drawable.mandala_3, R.drawable.mandala_4, R.drawable.mandala_5, R.drawable.mandala_6},
            {R.drawable.back_hand_1, R.drawable.back_hand_2, R.drawable.back_hand_3, R.drawable.back_hand_4, R.drawable.back_hand_5, R.drawable.back_hand_6},
            {R.drawable.front_hand_1, R.drawable.front_hand_2, R.drawable.front_hand_3, R.drawable.front_hand_4, R.drawable.front_hand_5, R.drawable.front_hand_6},
            {R.drawable.finger_1, R.drawable.finger_2, R.drawable.finger_3, R.drawable.finger_4, R.drawable.finger_5, R.drawable.finger_6},
            {R.drawable.feet_1, R.drawable.feet_2, R.drawable.feet_3, R.drawable.feet_4, R.drawable.feet_5, R.drawable.feet_6},
            {R.drawable.leg_1, R.drawable.leg_2, R.drawable.leg_3, R.drawable.leg_4, R.drawable.leg_5, R.drawable.leg_6},
            {R.drawable.eid_1, R.drawable.eid_2, R.drawable.eid_3, R.drawable.eid_4, R.drawable.eid_5, R.drawable.eid_6},
            {R.drawable.karwa_chauth_1, R.drawable.karwa_chauth_2, R.drawable.karwa_chauth_3, R.drawable.karwa_chauth_4, R.drawable.karwa_chauth_5, R.drawable.karwa_chauth_6},
            {R.drawable.diwali_1, R.drawable.diwali_2, R.drawable.diwali_3, R.drawable.diwali_4, R.drawable.diwali_5, R.drawable.diwali_6},
            {R.drawable.jewellery_1, R.drawable.jewellery_2, R.drawable.jewellery_3, R.drawable.jewellery_4, R.drawable.jewellery_5, R.drawable.jewellery_6},
            {R.drawable.glitter_1, R.drawable.glitter_2, R.drawable.glitter_3, R.drawable.glitter_4, R.drawable.glitter_5, R.drawable.glitter_6},
            {R.drawable.kids_1, R.drawable.kids_2, R.drawable.kids_3, R.drawable.kids_4, R.drawable.kids_5, R.drawable.kids_6},
            {R.drawable.round_1, R.drawable.round_2, R.drawable.round_3, R.drawable.round_4, R.drawable.round_5, R.drawable.round_6},
            {R.drawable.shaded_1, R.drawable.shaded_2, R.drawable.shaded_3, R.drawable.shaded_4, R.drawable.shaded_5, R.drawable.shaded_6},
            {R.drawable.modern_1, R.drawable.modern_2, R.drawable.modern_3, R.drawable.modern_4, R.drawable.modern_5, R.drawable.modern_6},
            {R.drawable.traditional_1, R.drawable.traditional_2, R.drawable.traditional_3, R.drawable.traditional_4, R.drawable.traditional_5, R.drawable.traditional_6},
            {R.drawable.indo_arabic_1, R.drawable.indo_arabic_2, R.drawable.indo_arabic_3, R.drawable.indo_arabic_4, R.drawable.indo_arabic_5, R.drawable.indo_arabic_6}};

    public static final String[] urls = {
            SERVER + "bridal/", SERVER + "arabic/", SERVER + "simple/", SERVER + "floral/",
            SERVER + "indian/", SERVER + "pakistani/", SERVER + "moroccan/", SERVER + "rajasthani/",
            SERVER + "peacock/", SERVER + "mandala/", SERVER + "back_hand/", SERVER + "front_hand/",
            SERVER + "finger/", SERVER + "feet/", SERVER + "leg/", SERVER + "eid/",
            SERVER + "karwa_chauth/", SERVER + "diwali/", SERVER + "jewellery/", SERVER + "glitter/",
            SERVER + "kids/", SERVER + "round/", SERVER + "shaded/", SERVER + "modern/",
            SERVER + "traditional/", SERVER + "indo_arabic/"};

    // A saved file's name is its category's title, a space, and its number.
    public static final String[] filePrefixes = new String[titles.length];

    static {
        // Runs once at class load, after titles is set because it is declared above; position 0
        // gets "Bridal Mehndi ", and the trailing space keeps the title apart from the number that
        // follows.
        for (int i = 0; i < titles.length; i++) {
            filePrefixes[i] = titles[i] + " ";
        }
    }
}
