// Stand-in for firebase-encoders-proto's value encoder context: writes the one value of a value encoder as field `c`, skipping defaults when `b` says so; `a` is set once a value is written.
package x7;

import java.io.IOException;

import protobuf.ProtobufWriter;

public final class i_2 {

    public boolean a;

    public boolean b;

    public u7.d_2 c;

    public final ProtobufWriter writer;

    public i_2(ProtobufWriter writer) {
        this.writer = writer;
    }

    public i_2 add(Object value) throws IOException {
        if (a) {
            throw new u7.c_2("A value encoder writes one value only");
        }
        a = true;
        writer.encodeValue(c, value, b);
        return this;
    }
}
