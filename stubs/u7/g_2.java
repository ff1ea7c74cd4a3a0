// Stand-in for firebase-encoders' ValueEncoder: writes a value as one single field value through a value encoder context.
package u7;

import java.io.IOException;

public interface g_2<T> {

    void a(T value, x7.i_2 context) throws IOException;
}
