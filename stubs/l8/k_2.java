// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: the activated and default config caches and the value lookups that read them.
package l8;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONException;

public final class k_2 {
    /** Values that read as true, and as false (the empty string included). */
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static final String TAG = "FirebaseRemoteConfig";

    /** The activated config, set by a fetch that activates. */
    public final AtomicReference<f_2> c = new AtomicReference<>();
    /** The defaults, set from the defaults XML. */
    public final AtomicReference<f_2> d = new AtomicReference<>();

    /** Reports that the value of key was served from the given (activated) config. */
    public void a(String key, f_2 config) {
        if (config != null) {
            Log.d(TAG, "Activated value served for key '" + key + "'");
        }
    }

    public static f_2 b(AtomicReference<f_2> cache) {
        return cache.get();
    }

    /** The cached value of key as a Long; null when missing or not a whole number. */
    public static Long c(AtomicReference<f_2> cache, String key) {
        f_2 config = b(cache);
        if (config == null) {
            return null;
        }
        try {
            return Long.valueOf(config.b.getString(key));
        } catch (JSONException | NumberFormatException ex) {
            return null;
        }
    }

    public static void d(String key, String type) {
        Log.w(TAG, "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
