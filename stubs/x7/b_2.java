// Stand-in for firebase-encoders-proto's LengthCountingOutputStream: discards the bytes written and counts them in `s`.
package x7;

import java.io.OutputStream;

public final class b_2 extends OutputStream {

    public long s;

    @Override
    public void write(int b) {
        s++;
    }
}
