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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Adapter showing one icon per design.
 *
 */
public class MainAdapter extends RecyclerView.Adapter {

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
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// This field is overwritten on every inflation and holds only the most recent row.
		itemView = inflater.inflate(R.layout.main_item, parent, false);
		return new ItemHolder(itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
		ItemHolder holder = (ItemHolder) viewHolder;
		// Row positions index straight into designIds, and the row count is its length.
		int designId = designIds[position];
		// A zero resource ID is rejected before a request is built.
		if (designId == 0) {
			throw new IllegalArgumentException("Resource ID must not be zero.");
		}
		RequestCreator request = Picasso.get().load(designId);
		request.resize(200, 200);
		request.placeholder(R.mipmap.ic_launcher);
		// The callback hides this holder's progress bar once the image has loaded.
		request.into(holder.imageView, new LoadCallback(this,holder));

		// A new listener that carries this position is attached on every bind.
		holder.itemView.setOnClickListener(new NetworkClickListener(this,position));

	}

	@Override
	public int getItemCount() {
		return designIds.length;
	}

	public static class ItemHolder extends RecyclerView.ViewHolder {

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
