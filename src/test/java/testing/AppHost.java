/*
 * server() starts the local HTTP server once, on a free port, and start() makes sure it is running
 * and registers the content providers before building each activity. Responses come from the
 * static overrides map first, then from files under stubs/server. Tests call idle() after actions
 * whose results arrive later on the main looper.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * What the host does for the app under Robolectric: the image and config server on this machine
 * (stubs/server, address in the "mehndi.server" setting), the providers that the device would
 * create (Picasso's, Firebase's), the network state, and looper idling.
 */
public final class AppHost {
    /**
     * Maps a request path to a response body and is checked before the files; it is static and
     * never cleared here, so entries last across tests.
     */
    public static final Map<String, String> overrides = new HashMap<>();
    private static String server;

    /**
     * synchronized so that concurrent first calls cannot start two servers.
     */
    public static synchronized String server() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port.
                HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
                Path root = Paths.get("stubs/server");
                http.createContext("/", exchange -> {
                    String path = exchange.getRequestURI().getPath();
                    String body = overrides.get(path);
                    // "/arabic/x.png" maps to stubs/server/arabic/x.png and "/arabic/" to
                    // stubs/server/arabic/index.json, relative to the working directory.
                    Path file = root.resolve(path.substring(1) + (path.endsWith("/") ? "index.json" : ""));
                    byte[] bytes = body != null ? body.getBytes() : Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
                    // A length of -1 sends a 404 with no body; otherwise the exact byte count is
                    // declared.
                    exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
                    if (bytes != null) exchange.getResponseBody().write(bytes);
                    exchange.close();
                });
                http.start();
                // The base ends in a slash, so tests append relative paths to it.
                server = "http://localhost:" + http.getAddress().getPort() + "/";
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The property is set only after the server has started.
            System.setProperty("mehndi.server", server);
        }
        return server;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Starts the server before the activity, so its address is already published when the
        // activity is created.
        server();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.garlevia.design.bridalmehndi.mehndidesign.com.squareup.picasso");
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.garlevia.design.bridalmehndi.mehndidesign.firebaseinitprovider");
        // setup() takes the activity through create, start, resume and visible before the idle.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** Online is a connected Wi-Fi network; offline is no active network. */
    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online attaches Wi-Fi capabilities to the active network; offline clears the active
        // network info.
        if (online) {
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        } else {
            shadowOf(cm).setActiveNetworkInfo(null);
        }
    }

    /** Runs the main looper, giving the network threads time to deliver, for about a second. */
    public static void idle() {
        // 20 rounds advance the looper by 100 ms each, 2 s of looper time, while the 50 ms sleeps
        // give background threads about one real second.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
