/*
 * Maps every remaining cursor row to one built object and returns them in a list, alongside a
 * Volley error listener that does nothing. Each row fills a builder from e3.q_2.a() with column 1,
 * column 2 passed through o3.a_2.b, and column 3 decoded into the builder's b field.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.database.Cursor;
import android.util.Base64;


import java.util.ArrayList;

public final class CursorToImagesMapper implements Response.ErrorListener, l3.x_2.b_2 {
    public static final CursorToImagesMapper INSTANCE = new CursorToImagesMapper();

    // Error responses are ignored
    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public final Object a(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            e3.q_2.a_2 builder = e3.q_2.a();
            builder.b(cursor.getString(1));
            builder.c(o3.a_2.b(cursor.getInt(2)));
            // Column 3 may hold Base64-encoded bytes
            String string = cursor.getString(3);
            // A null column leaves the field null; flag 0 is Base64.DEFAULT, and malformed text
            // makes decode throw IllegalArgumentException.
            Object decode = string == null ? null : Base64.decode(string, 0);
            e3.i_2.b_2 contextBuilder = (e3.i_2.b_2) builder;
            contextBuilder.b = (byte[]) decode;
            arrayList.add(contextBuilder.a());
        }
        return arrayList;
    }
}
