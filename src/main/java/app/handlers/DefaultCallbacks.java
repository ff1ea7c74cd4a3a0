/*
 * Stateless shared callbacks: a Volley error listener that does nothing, a JSON reader hook that
 * delegates to m7.a_2.a, and a function that wraps the Throwable it receives in m3.a_2 with a
 * database-open timeout message.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.JsonReader;


import java.io.IOException;

public final class DefaultCallbacks implements Response.ErrorListener, l3.x_2.b_2, m7.a_2.a_3 {
    public static final DefaultCallbacks INSTANCE = new DefaultCallbacks();
    public static final DefaultCallbacks SECOND_INSTANCE = new DefaultCallbacks();

    // Error responses are ignored
    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public final Object b(JsonReader jsonReader) throws IOException {
        return m7.a_2.a(jsonReader);
    }

    @Override
    public final Object a(Object obj) {
        throw new m3.a_2("Timed out while trying to open db.", (Throwable) obj);
    }
}
