// Stand-in for Crashlytics' Logger: its default logger `s` logs debug (d) and warning (o) messages under the tag "FirebaseCrashlytics".
package w3;

import android.util.Log;

public final class b_2 {

    public static final b_2 s = new b_2("FirebaseCrashlytics");

    public final String tag;

    public b_2(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public void o(String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
