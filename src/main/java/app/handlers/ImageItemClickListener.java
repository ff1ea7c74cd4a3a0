/*
 * Click handler for one item in ImagesListActivity's adapter: it logs an analytics event and opens
 * ImagesViewActivity on the clicked image.
 */
package app.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.ImagesListActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.ImagesViewActivity;

public final class ImageItemClickListener implements View.OnClickListener {
    public final ImagesListActivity.ImagesAdapter adapter;
    public final int position;

    public ImageItemClickListener(ImagesListActivity.ImagesAdapter imagesAdapter, int i) {
        this.adapter = imagesAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ImagesListActivity.ImagesAdapter imagesAdapter = this.adapter;
        int i = this.position;
        imagesAdapter.activity.logEvent("btn_item_view_images_list_activity");
        Intent intent = new Intent(imagesAdapter.context, ImagesViewActivity.class);
        Bundle bundle = new Bundle();
        // The whole image list goes as a Serializable inside the "BUNDLE" extra, so its elements
        // must be serializable. The clicked index travels both in that bundle as "clickedPosition"
        // and as the top-level "position" extra.
        bundle.putSerializable("ARRAY_LIST", imagesAdapter.images);
        bundle.putInt("clickedPosition", i);
        intent.putExtra("position", i);
        // mainPos carries the list activity's own position field, not the clicked item's index.
        intent.putExtra("mainPos", imagesAdapter.activity.position);
        intent.putExtra("BUNDLE", bundle);
        imagesAdapter.context.startActivity(intent);
    }
}
