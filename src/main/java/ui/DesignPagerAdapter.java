package ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garlevia.design.bridalmehndi.mehndidesign.R;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.CombineActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;

import data.Constants;

/**
 * Pager adapter showing the design images; a tap opens the combined view.
 *
 */
public class DesignPagerAdapter extends PagerAdapter {

	/**
	 * The counter starts at 1, so the first tap takes the listener path and the second tap takes
	 * the context path.
	 */
	public int clickCount =1;

	public Context context;

	public MainClickListener listener;
	/**
	 * Creates the adapter.
	 *
	 * @param context
	 *            - Context used to inflate pages and start activities
	 * @param listener
	 *            - activity that handles every other tap
	 */
	public DesignPagerAdapter(Context context,MainClickListener listener) {
		this.context=context;
		this.listener=listener;
	}

	@Override
	public int getCount() {

		// The page count follows the length of the constant image array.
		return Constants.PAGER_IMAGES.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		// Each page view is its own key object, because the instantiate method returns the view.
		return view== object;
	}

	/**
	 * this method is used to instantiate the item
	 * into a view to be used by the parent ViewPager
	 */
	@SuppressLint("InflateParams")
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = null;
		if (inflater != null) {
			// The view is inflated without a parent because the pager adds it below.
			itemView = inflater.inflate(R.layout.custom_layout, null);
		}
		ImageView imageView = null;
		if (itemView != null) {
			imageView = itemView.findViewById(R.id.imageView);
		}

		if (imageView != null) {
			imageView.setImageResource(Constants.PAGER_IMAGES[position]);
		}
		if (itemView != null) {
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// taps alternate between starting from this context and from the listening activity
					if (clickCount%2==0) {
						Intent intent = new Intent(context, CombineActivity.class);
						intent.putExtra("position", position);
						context.startActivity(intent);
					}else{
						// The listener must be the MainActivity, or this cast throws.
						Activity activity = (MainActivity) listener;
						Intent intent = new Intent(activity, CombineActivity.class);
						intent.putExtra("position", position);
						activity.startActivity(intent);
					}
					// One counter is shared by all pages, so the alternation spans taps on
					// different pages.
					clickCount++;
				}
			});
		}
		((ViewPager) container).addView(itemView, 0);
		// The returned view serves as the key for the view-matching check and for removal.
		return itemView;
	}

	/**
	 * this method is used to remove the item
	 * from a view handled by the parent ViewPager
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		((ViewPager) container).removeView((View) object);
	}

}
