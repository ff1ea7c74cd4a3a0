// Stand-in for Crashlytics' CrashlyticsReportJsonTransform: its ObjectParser type a_3, and a() parsing one custom attribute {"key", "value"} of a report.
package m7;

import android.util.JsonReader;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;

public final class a_2 {

    public interface a_3 {

        Object b(JsonReader jsonReader) throws IOException;
    }

    public static Map.Entry<String, String> a(JsonReader jsonReader) throws IOException {
        String key = null;
        String value = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("key")) {
                key = jsonReader.nextString();
            } else if (name.equals("value")) {
                value = jsonReader.nextString();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
