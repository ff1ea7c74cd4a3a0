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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garlevia.design.bridalmehndi.mehndidesign.R;
import com.garlevia.design.bridalmehndi.mehndidesign.model.ServerImagesModel;

import java.util.ArrayList;
import java.util.Objects;

import compat.SupportActionBar;
import data.CategoryData;
import app.handlers.BaseAnalyticsActivity;
import app.handlers.ImageItemClickListener;
import app.handlers.ImagesListListener;
import imageloading.ImageLoader;
import imageloading.ImageRequest;
import network.JsonFetchRequest;
import network.RequestQueueHolder;

public class ImagesListActivity extends BaseAnalyticsActivity {

    public RecyclerView recyclerView;

    public ArrayList<ServerImagesModel> images;
    public int position;

    /**
     * This field is static and shared across instances, so the latest onCreate wins.
     */
    public static String url;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_images_list);
        logEvent("images_list_activity_onCreate");


        // The default of -1 means a launch without this extra throws when CategoryData is indexed
        // below.
        position = getIntent().getIntExtra("position", -1);


        Log.d("position", "onCreate: " + position);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        SupportActionBar bar = getSupportActionBar();
        Objects.requireNonNull(bar);
        bar.setDisplayHomeAsUpEnabled(true);


        SupportActionBar bar2 = getSupportActionBar();
        Objects.requireNonNull(bar2);
        bar2.setTitle(CategoryData.titles[position]);

        url = CategoryData.urls[position];
        recyclerView = findViewById(R.id.list);

        images = new ArrayList<>();


        JsonFetchRequest jsonObjectRequest = new JsonFetchRequest(0, url, new ImagesListResponseListener(this), new ImagesListListener(this));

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
     * Its images field shadows the activity's own list, so getItemCount counts only the list
     * passed to the constructor.
     */
    public class ImagesAdapter extends RecyclerView.Adapter {


        public Context context;
        public ArrayList<ServerImagesModel> images;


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

            imageViewHolder.itemView.setOnClickListener(new ImageItemClickListener(this, position));

            ImageRequest request = ImageLoader.get().load(currentImage.getImage());
            // Every thumbnail is requested at a fixed 200x200 size, whatever the size of its cell.
            request.data.resize(200, 200);
            request.placeholder(R.mipmap.ic_launcher);
            // The callback receives the holder, which ties it to this row's views.
            request.into(imageViewHolder.imageView, new ImageLoadCallback(this, imageViewHolder));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;
            public ProgressBar loadingProgress;


            /**
             * Views are looked up once per holder and reused across binds.
             */
            public ImageViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                loadingProgress = itemView.findViewById(R.id.loadingProgress);
            }

        }

    }
}
