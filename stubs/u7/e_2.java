// Stand-in for firebase-encoders' ObjectEncoder: writes the fields of a value into an object encoder context.
package u7;

import java.io.IOException;

public interface e_2<T> {

    void a(T value, f_2 context) throws IOException;
}
