package ui;

import android.view.View;

/**
 * {@link o8.e_2} which hides the item's ProgressBar once the image is loaded.
 *
 */
public class LoadCallback implements o8.e_2 {

	/**
	 * This is the holder whose progress bar is hidden when the load finishes.
	 */
	public final MainAdapter.ItemHolder holder;

	/**
	 * Creates the callback for the given holder.
	 *
	 * @param holder the holder
	 */
	public LoadCallback(MainAdapter mainAdapter,MainAdapter.ItemHolder holder) {
		this.holder=holder;
	}

	@Override
	public void a(Exception exception) {}

	@Override
	public void b() {
		// The bar is hidden only on success. On error it stays visible.
		holder.progressBar.setVisibility(View.GONE);
	}
}
