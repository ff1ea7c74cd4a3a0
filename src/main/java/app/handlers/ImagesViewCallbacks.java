/*
 * Stateless callbacks: a Volley error listener that does nothing and a function that wraps the
 * received Throwable in m3.a_2 with a lock-acquisition timeout message.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class ImagesViewCallbacks implements Response.ErrorListener, l3.x_2.b_2 {
    public static final ImagesViewCallbacks INSTANCE = new ImagesViewCallbacks();

    // Error responses are ignored
    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public final Object a(Object obj) {
        throw new m3.a_2("Timed out while trying to acquire the lock.", (Throwable) obj);
    }
}
