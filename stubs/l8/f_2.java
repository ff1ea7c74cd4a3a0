// Stand-in for Firebase Remote Config's ConfigContainer: one set of config values, key to string value, as a JSON object.
package l8;

import org.json.JSONObject;

public final class f_2 {
    public final JSONObject b;

    public f_2(JSONObject configs) {
        this.b = configs;
    }
}
