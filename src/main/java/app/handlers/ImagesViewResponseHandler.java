/*
 * Like ImagesResponseHandler, plays two roles through one untyped target. As a Volley listener on
 * an ImagesViewActivity, it downloads only the image at currentPosition. As an i7.b_2, it forwards
 * handlers to an f7.b_2 proxy and also queues them in proxy.d while proxy.c is an i7.c_2, so
 * ImagesResponseHandler.b can hand them over later.
 */
package app.handlers;

import com.android.volley.Response;

import android.util.Log;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.ImagesViewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImagesViewResponseHandler implements Response.Listener, i7.b_2 {
    public final Object target;

    public ImagesViewResponseHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onResponse(Object obj) {
        ImagesViewActivity imagesViewActivity = (ImagesViewActivity) this.target;
        String str = (String) obj;
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray("dir");
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(jSONArray);
            Log.e("dataArray", sb.toString());
            // A currentPosition outside the array makes getJSONObject throw JSONException, which
            // is printed, and nothing is downloaded.
            String string = jSONArray.getJSONObject(imagesViewActivity.currentPosition).getString("file");
            imagesViewActivity.downloadImage(imagesViewActivity.imageUrl + string);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void i(i7.a_2 handler) {
        f7.b_2 proxy = (f7.b_2) this.target;
        synchronized (proxy) {
            // Keep the handler so it can be handed over later
            if (proxy.c instanceof i7.c_2) {
                proxy.d.add(handler);
            }
            // The handler is forwarded whether or not it was queued.
            proxy.c.i(handler);
        }
    }
}
