package ui;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * {@link Callback} which hides the item's ProgressBar once the image is loaded.
 *
 */
public class LoadCallback implements Callback {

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
	public void onError(Exception exception) {}

	@Override
	public void onSuccess() {
		// The bar is hidden only on success. On error it stays visible.
		holder.progressBar.setVisibility(View.GONE);
	}
}
