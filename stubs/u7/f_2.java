// Stand-in for firebase-encoders' ObjectEncoderContext: the four add forms (object, boolean, int, long) that an object encoder calls per field.
package u7;

import java.io.IOException;

public interface f_2 {

    f_2 f(d_2 field, Object value) throws IOException;

    f_2 e(d_2 field, boolean value) throws IOException;

    f_2 b(d_2 field, int value) throws IOException;

    f_2 a(d_2 field, long value) throws IOException;
}
