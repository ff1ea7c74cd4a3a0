package ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlevia.design.bridalmehndi.mehndidesign.R;

import o8.s_2;
import o8.x_2;

/**
 * Adapter showing one icon per design.
 *
 */
public class MainAdapter extends RecyclerView.d_2 {

	public Context context;

	public ListClickListener listener;

	public LayoutInflater inflater;

	public int[] designIds;

	public View itemView;

	/**
	 * This Constructor is used to construct the
	 * Main Adapter
	 *
	 * @param context - Context used to inflate the items
	 * @param designIds
	 *            - resource id of the icon for each design
	 * @param listener receives the item clicks
	 */
	public MainAdapter(Context context, int[] designIds,ListClickListener listener) {
		// The inflater comes from the constructor's context and is reused for every row.
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.designIds = designIds;
		this.listener=listener;
	}

	/**
	 * Inflates the view of one item.
	 */
	@Override
	public RecyclerView.z_2 e(ViewGroup parent, int viewType) {
		// This field is overwritten on every inflation and holds only the most recent row.
		itemView = inflater.inflate(R.layout.main_item, parent, false);
		return new ItemHolder(itemView);
	}

	@Override
	public void d(RecyclerView.z_2 viewHolder, @SuppressLint("RecyclerView") final int position) {
		ItemHolder holder = (ItemHolder) viewHolder;
		s_2 loader = s_2.d();
		// Row positions index straight into designIds, and the row count is its length.
		int designId = designIds[position];
		// A zero resource ID is rejected before a request is built.
		if (designId == 0) {
			throw new IllegalArgumentException("Resource ID must not be zero.");
		}
		x_2 request = new x_2(loader, null, designId);
		request.b.a(200, 200);
		request.e(R.mipmap.ic_launcher);
		// The callback hides this holder's progress bar once the image has loaded.
		request.c(holder.imageView, new LoadCallback(this,holder));

		// A new listener that carries this position is attached on every bind.
		holder.a.setOnClickListener(new NetworkClickListener(this,position));

	}

	@Override
	public int a() {
		return designIds.length;
	}

	public static class ItemHolder extends RecyclerView.z_2 {

		public ImageView imageView;

		public ProgressBar progressBar;

		public ItemHolder(View itemView) {
			super(itemView);
			TextView designNames = itemView.findViewById(R.id.designNames);
			imageView = itemView.findViewById(R.id.designIcon);
			progressBar = itemView.findViewById(R.id.loadingProgress);
		}
	}
}
