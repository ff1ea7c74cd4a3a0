package ui;

/**
 * Marks the activity that DesignPagerAdapter's page taps start from.
 */
public interface MainClickListener {
}
