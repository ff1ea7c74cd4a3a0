/*
 * Volley error listener for ImagesListActivity. It keeps no reference to the activity and, on
 * failure, only writes a debug line under the "dataArray" tag.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.ImagesListActivity;

public class ImagesListListener implements Response.ErrorListener {
    public ImagesListListener(ImagesListActivity imagesListActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("dataArray", "onResponse: ");
    }
}
