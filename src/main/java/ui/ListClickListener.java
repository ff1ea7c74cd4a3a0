package ui;

/**
 * Marks the activity that MainAdapter's item clicks start from.
 */
public interface ListClickListener {
}
