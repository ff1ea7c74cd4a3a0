/*
 * Volley success listener for a CombineActivity. It parses the response as a JSON object, reads
 * its "dir" array, appends one CombineModel per entry built from CombineActivity.url plus that
 * entry's "file" name, and sets a fresh CombineAdapter on the activity's RecyclerView. A malformed
 * body or an entry without "file" raises JSONException, which is printed; models added before the
 * failure stay in the list.
 */
package app.handlers;

import com.android.volley.Response;

import android.util.Log;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.CombineActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.model.CombineModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ui.CombineAdapter;

public final class CombineJsonResponseHandler implements Response.Listener {
    public final Object target;

    public CombineJsonResponseHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onResponse(Object obj) {
        CombineActivity combineActivity = (CombineActivity) this.target;
        String str = (String) obj;
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray("dir");
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(jSONArray);
            Log.e("dataArray", sb.toString());
            // An empty "dir" array adds nothing and sets no adapter.
            for (int i = 0; i < jSONArray.length(); i++) {
                String string = jSONArray.getJSONObject(i).getString("file");
                Log.d("product", "onResponse: " + string);
                combineActivity.models.add(new CombineModel(CombineActivity.url + string, 1));
                CombineAdapter combineAdapter = new CombineAdapter(combineActivity.models, combineActivity, combineActivity);
                combineActivity.recyclerView.setAdapter(combineAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
