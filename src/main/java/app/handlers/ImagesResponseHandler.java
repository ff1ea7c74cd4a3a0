/*
 * Plays two separate roles, depending on what target holds. As a Volley listener, target is an
 * ImagesViewActivity, and the response JSON fills that activity's pager. As a b8.a_2.a_3 callback,
 * target is an f7.b_2 proxy, and b wires an analytics connector into it once the provider delivers
 * one. Each role casts target directly, so a target of the other kind fails with
 * ClassCastException. The b path shares the proxy's lock and its d queue with
 * ImagesViewResponseHandler.i.
 */
package app.handlers;

import com.android.volley.Response;

import android.util.Log;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.ImagesViewActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.model.CombineModel;
import com.garlevia.design.bridalmehndi.mehndidesign.model.ServerImagesModel;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import y4.ex0;
import y4.la;

public final class ImagesResponseHandler implements Response.Listener, b8.a_2.a_3 {
    public final Object target;

    public ImagesResponseHandler(Object obj) {
        this.target = obj;
    }

    /**
     * Parses the "dir" array; requiredData decides whether entries fill combineModels or images, each
     * as imageUrl plus the "file" name.
     */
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
            for (int i = 0; i < jSONArray.length(); i++) {
                String string = jSONArray.getJSONObject(i).getString("file");
                // requiredData chooses which list and adapter type receive the entries; the other
                // list is left untouched.
                if (imagesViewActivity.requiredData) {
                    imagesViewActivity.combineModels.add(new CombineModel(imagesViewActivity.imageUrl + string));
                    Log.d("imagesList", "onResponse: " + imagesViewActivity.imageUrl + string);
                    imagesViewActivity.viewPager.setAdapter(imagesViewActivity.new CombinePagerAdapter(imagesViewActivity, imagesViewActivity.combineModels));
                } else {
                    imagesViewActivity.images.add(new ServerImagesModel(imagesViewActivity.imageUrl + string));
                    Log.d("imagesList", "onResponse: " + imagesViewActivity.imageUrl + string);
                    imagesViewActivity.viewPager.setAdapter(imagesViewActivity.new ServerPagerAdapter(imagesViewActivity, imagesViewActivity.images));
                }
                // Adapter and current item are reset after every entry, so after the last one the
                // pager shows the full list at currentPosition.
                imagesViewActivity.viewPager.setCurrentItem(imagesViewActivity.currentPosition);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void b(b8.b_2 provider) {
        f7.b_2 proxy = (f7.b_2) this.target;
        w3.b_2 logger = w3.b_2.s;
        logger.d("AnalyticsConnector now available.");
        a7.a_2 connector = (a7.a_2) provider.get();
        la eventLogger = new la(connector);
        f7.c_2 listener = new f7.c_2();
        // Registration is tried under origin "clx" first and falls back to "crash"; a non-null
        // handle under "crash" only adds a warning to update the SDK.
        a7.a_2.a_3 handle = connector.e("clx", listener);
        if (handle == null) {
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.e("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // A null handle after both attempts skips all wiring and only logs that a listener is
        // already registered.
        if (handle != null) {
            logger.d("Registered Firebase Analytics listener.");
            ex0 receiver = new ex0();
            // h7.c_2 is given the event logger and a duration of 500 milliseconds.
            h7.c_2 blockingLogger = new h7.c_2(eventLogger, 500, TimeUnit.MILLISECONDS);
            // Holding the proxy's lock stops ImagesViewResponseHandler.i from adding to d or
            // calling proxy.c while the queue is drained and the fields are swapped, so no handler
            // falls between the two.
            synchronized (proxy) {
                // Hand over the handlers that were queued before the connector arrived
                Iterator it = proxy.d.iterator();
                while (it.hasNext()) {
                    receiver.i((i7.a_2) it.next());
                }
                // The listener and the proxy receive the same receiver and logger objects.
                listener.b = receiver;
                listener.a = blockingLogger;
                proxy.c = receiver;
                proxy.b = blockingLogger;
            }
            return;
        }
        logger.o("Could not register Firebase Analytics listener; a listener is already registered.");
    }
}
