/*
 * Lists a category's server images. The "position" extra picks the title and base URL from
 * CategoryData, and a GET on that URL is answered by ImagesListResponseListener. That listener
 * turns each "dir" entry into a ServerImagesModel and then installs ImagesAdapter. The adapter
 * loads each image with Picasso at 200 by 200 pixels, hides the row's progress bar on success and
 * passes row taps to ImageItemClickListener with the adapter and the row's position. The
 * activity's images list is shared with the adapter, and failed requests go to ImagesListListener.
 */
package com.garlevia.design.bridalmehndi.mehndidesign.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garlevia.design.bridalmehndi.mehndidesign.R;
import com.garlevia.design.bridalmehndi.mehndidesign.model.ServerImagesModel;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import data.CategoryData;
import app.handlers.BaseAnalyticsActivity;
import app.handlers.ImageItemClickListener;
import app.handlers.ImagesListListener;
import network.RequestQueueHolder;

public class ImagesListActivity extends BaseAnalyticsActivity {

    public RecyclerView recyclerView;

    public ArrayList<ServerImagesModel> images;
    public int position;

    public static String url;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_images_list);
        logEvent("images_list_activity_onCreate");


        // Callers must pass this extra, because the default -1 would make the CategoryData lookups
        // below throw ArrayIndexOutOfBoundsException.
        position = getIntent().getIntExtra("position", -1);


        Log.d("position", "onCreate: " + position);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        Objects.requireNonNull(bar);
        bar.setDisplayHomeAsUpEnabled(true);


        ActionBar bar2 = getSupportActionBar();
        Objects.requireNonNull(bar2);
        bar2.setTitle(CategoryData.titles[position]);

        // The field is static so the response listener, a static nested class, can read it as the
        // prefix for every file name.
        url = CategoryData.urls[position];
        recyclerView = findViewById(R.id.list);

        images = new ArrayList<>();


        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url, new ImagesListResponseListener(this), new ImagesListListener(this));

        // Adding request to request queue
        RequestQueueHolder.getInstance(this).addToRequestQueue(jsonObjectRequest);

    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent("images_list_activity_onResume");
    }

    /**
     * Fills images from the "dir" array, each entry as url plus its "file" name, and shows them.
     */
    public static final class ImagesListResponseListener implements Response.Listener<String> {
        /**
         * The listener keeps the activity so it can reach the images list and recyclerView when
         * the response arrives.
         */
        public final ImagesListActivity activity;

        public ImagesListResponseListener(ImagesListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(String response) {
            try {
                // The body must be a JSON object whose "dir" array holds objects, each with a
                // "file" string.
                JSONArray dir = new JSONObject(response).getJSONArray("dir");
                for (int i = 0; i < dir.length(); i++) {
                    // This is plain concatenation with nothing inserted, so url must end in its
                    // own separator. For example, a base B and a file x.webp give Bx.webp.
                    activity.images.add(new ServerImagesModel(url + dir.getJSONObject(i).getString("file")));
                }
            } catch (JSONException e) {
                // Entries added before a parse error stay in the list, and the adapter below is
                // still installed. A bad entry therefore cuts the list short rather than emptying
                // it.
                e.printStackTrace();
            }
            // It is created with activity.new because ImagesAdapter is an inner class. It holds
            // the same list object, so getItemCount reflects activity.images.
            activity.recyclerView.setAdapter(activity.new ImagesAdapter(activity, activity.images));
        }
    }

    public class ImagesAdapter extends RecyclerView.Adapter {


        public Context context;
        public ArrayList<ServerImagesModel> images;
        public ImagesListActivity activity = ImagesListActivity.this;


        public ImagesAdapter(Context context, ArrayList<ServerImagesModel> images) {
            this.context = context;
            this.images = images;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.images_list_item, null);
            return new ImageViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            ServerImagesModel currentImage = images.get(position);

            // A new listener is set on every bind, so a recycled row's tap uses the position it
            // was last bound to.
            imageViewHolder.itemView.setOnClickListener(new ImageItemClickListener(this, position));

            RequestCreator request = Picasso.get().load(currentImage.getImage());
            // resize is in pixels, and the placeholder shows until the download finishes.
            // Completion is reported to ImageLoadCallback.
            request.resize(200, 200);
            request.placeholder(R.mipmap.ic_launcher);
            request.into(imageViewHolder.imageView, new ImageLoadCallback(this, imageViewHolder));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        /**
         * Hides the row's progress bar once its image has loaded; on error it stays visible.
         */
        public class ImageLoadCallback implements Callback {
            public final ImageViewHolder holder;

            public ImageLoadCallback(ImagesAdapter adapter, ImageViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onSuccess() {
                holder.loadingProgress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
            }
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;
            public ProgressBar loadingProgress;


            /**
             * Looks up imageView and loadingProgress from images_list_item; the load callback
             * later hides loadingProgress.
             */
            public ImageViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                loadingProgress = itemView.findViewById(R.id.loadingProgress);
            }

        }

    }
}
