/*
 * Robolectric tests for the handlers and callbacks the app passes to libraries. They cover queuing
 * and handing over handlers through a proxy, mapping cursor rows, timeout exceptions, and reading
 * a custom attribute from JSON.
 */
package app.handlers;

import static org.junit.Assert.*;

import android.database.MatrixCursor;
import android.util.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
    @Test
    public void handoverPassesQueuedHandlersToTheReceiver() {
        f7.b_2 proxy = new f7.b_2();
        i7.a_2 early = new i7.a_2() {};
        // A handler passed before any receiver is attached is expected to stay queued in proxy.d,
        // as the last assertion checks.
        new ImagesViewResponseHandler(proxy).i(early);
        List<String> origins = new ArrayList<>();
        f7.c_2[] registered = new f7.c_2[1];
        // Records every origin it is asked for and the last listener it is given, and returns a
        // non-null handle only for "crash".
        a7.a_2 connector = (origin, listener) -> {
            origins.add(origin);
            registered[0] = listener;
            return origin.equals("crash") ? new a7.a_2.a_3() {} : null;
        };
        new ImagesResponseHandler(proxy).b(() -> connector);
        // Both origins are requested, clx first and crash second.
        assertEquals(List.of("clx", "crash"), origins);
        y4.ex0 receiver = (y4.ex0) proxy.c;
        assertSame(receiver, registered[0].b);
        assertSame(proxy.b, registered[0].a);
        assertSame(connector, proxy.b.logger.connector);
        i7.a_2 late = new i7.a_2() {};
        new ImagesViewResponseHandler(proxy).i(late);
        // The receiver holds the queued handler first and the later one after it, while proxy.d
        // still holds only the early one.
        assertEquals(List.of(early, late), receiver.handlers);
        assertEquals(List.of(early), proxy.d);
    }

    @Test
    public void nullHandleLeavesTheProxyUnchanged() {
        f7.b_2 proxy = new f7.b_2();
        i7.b_2 source = proxy.c;
        // Every origin gets null here, unlike the crash case above, so no receiver is attached.
        new ImagesResponseHandler(proxy).b(() -> (a7.a_2) (origin, listener) -> null);
        assertSame(source, proxy.c);
        assertNull(proxy.b);
    }

    @Test
    public void mapsCursorRowsToContexts() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "backend_name", "priority", "extras"});
        cursor.addRow(new Object[] {1, "cct", 0, null});
        // The extras column holds text that the mapper is expected to turn into the byte array
        // checked below; a null column stays null.
        cursor.addRow(new Object[] {2, "flg", 2, "aGk="});
        List<?> contexts = (List<?>) CursorToImagesMapper.INSTANCE.a(cursor);
        e3.i_2 first = (e3.i_2) contexts.get(0);
        e3.i_2 second = (e3.i_2) contexts.get(1);
        assertEquals("cct", first.backendName);
        // Priority 0 is expected to map to DEFAULT and priority 2 to HIGHEST.
        assertEquals(o3.a_2.Priority.DEFAULT, first.priority);
        assertNull(first.extras);
        assertEquals(o3.a_2.Priority.HIGHEST, second.priority);
        assertArrayEquals("hi".getBytes(), second.extras);
    }

    @Test
    public void timeoutsThrowWithTheirCause() {
        Throwable cause = new Throwable();
        // Both callbacks throw m3.a_2 with the given cause rather than returning it, and they
        // differ only in the message.
        m3.a_2 db = assertThrows(m3.a_2.class, () -> DefaultCallbacks.INSTANCE.a(cause));
        assertEquals("Timed out while trying to open db.", db.getMessage());
        assertSame(cause, db.getCause());
        m3.a_2 lock = assertThrows(m3.a_2.class, () -> ImagesViewCallbacks.INSTANCE.a(cause));
        assertEquals("Timed out while trying to acquire the lock.", lock.getMessage());
    }

    @Test
    public void parsesACustomAttribute() throws Exception {
        // Keys other than key and value, such as x, are skipped, and the result is expected as a
        // map entry from key to value.
        Object parsed = DefaultCallbacks.INSTANCE.b(new JsonReader(new StringReader("{\"key\":\"k\",\"x\":1,\"value\":\"v\"}")));
        assertEquals(Map.entry("k", "v"), parsed);
    }
}
