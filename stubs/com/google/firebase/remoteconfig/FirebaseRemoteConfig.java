// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: defaults from an XML resource, fetchAndActivate from the replacement server on this machine (setting "mehndi.server").
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import l8.f_2;
import l8.k_2;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    public final k_2 h = new k_2();
    private final FirebaseApp app;
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private volatile f_2 fetched;
    private volatile long fetchTimeMillis;

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /** The remote config of the default FirebaseApp. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads a defaultsMap XML resource (entry, key, value) into the defaults. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        JSONObject defaults = new JSONObject();
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        defaults.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        h.d.set(new f_2(defaults));
        return Tasks.forResult(null);
    }

    /**
     * On a background thread, fetches the values from the server (or reuses the last fetch within
     * the minimum fetch interval) and activates them. The result tells whether the activated
     * values changed; the task fails when the server can't be reached.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        // Each call starts a new thread here, where Firebase runs the fetch on its own executors.
        new Thread(() -> {
            try {
                long now = System.currentTimeMillis();
                f_2 config = fetched;
                if (config == null || now - fetchTimeMillis >= settings.getMinimumFetchIntervalInSeconds() * 1000) {
                    config = new f_2(new JSONObject(download(System.getProperty("mehndi.server", "http://localhost:8080/") + "remote_config.json")));
                    fetched = config;
                    fetchTimeMillis = now;
                }
                f_2 previous = h.c.getAndSet(config);
                // Changed means the JSON text differs; Firebase instead treats an activation as
                // new by the fetch's time, so an unchanged refetch counts there.
                source.setResult(previous == null || !previous.b.toString().equals(config.b.toString()));
            } catch (Exception e) {
                // Firebase fails the task with a FirebaseRemoteConfigException; this stub passes
                // on the raw exception, such as an IOException from the download.
                source.setException(e);
            }
        }, "remote-config-fetch").start();
        return source.getTask();
    }

    private static String download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
