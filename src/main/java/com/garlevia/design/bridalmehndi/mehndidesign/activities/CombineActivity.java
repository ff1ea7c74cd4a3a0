/*
 * Builds the list screen for one category, picked by the "position" intent extra. The title, the
 * bundled image resource ids and the URL all come from the CategoryData arrays at that index. Each
 * bundled id becomes a CombineModel that CombineAdapter shows at once, while a GET for the
 * category URL is queued with CombineJsonResponseHandler and DefaultCallbacks. The activity itself
 * is the adapter's click listener.
 */
package com.garlevia.design.bridalmehndi.mehndidesign.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garlevia.design.bridalmehndi.mehndidesign.R;
import com.garlevia.design.bridalmehndi.mehndidesign.model.CombineModel;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ui.CombineAdapter;
import data.CategoryData;
import app.handlers.BaseAnalyticsActivity;
import app.handlers.CombineJsonResponseHandler;
import app.handlers.DefaultCallbacks;
import network.RequestQueueHolder;

public class CombineActivity extends BaseAnalyticsActivity implements CombineAdapter.ClickListener {

    public RecyclerView recyclerView;
    public List<CombineModel> models;
    public int position;

    public static String url;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_images_list);
        logEvent("combine_activity_onCreate");

        // Both reads use the same extra with default 0, so a missing extra opens the first
        // category. The index must be valid for every CategoryData array used below.
        int categoryPosition = getIntent().getIntExtra("position", 0);
        position = getIntent().getIntExtra("position", 0);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        Objects.requireNonNull(bar);
        bar.setDisplayHomeAsUpEnabled(true);

        ActionBar bar2 = getSupportActionBar();
        Objects.requireNonNull(bar2);
        bar2.setTitle(CategoryData.titles[categoryPosition]);

        int[] resourceArray = CategoryData.imageResources[categoryPosition];

        // The field is static, so a later CombineActivity overwrites the URL that this one set.
        url = CategoryData.urls[categoryPosition];

        models = new ArrayList<>();

        for (int resource : resourceArray) {
            models.add(new CombineModel(resource, 0));
        }

        recyclerView = findViewById(R.id.list);
        // Item size does not change with content, which lets the RecyclerView skip a full relayout
        // when items change.
        recyclerView.setHasFixedSize(true);

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url, new CombineJsonResponseHandler(this), DefaultCallbacks.INSTANCE);

        RequestQueueHolder.getInstance(this).addToRequestQueue(jsonObjectRequest);

        CombineAdapter adapter = new CombineAdapter(models, this, this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is sent through the back dispatcher, so it is handled the same way as the back
            // key.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity without calling super.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent("combine_activity_onResume");
    }
}
