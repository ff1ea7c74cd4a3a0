// Stand-in for firebase-encoders-proto's map-entry encoder: writes an entry's key as field 1 and its value as field 2.
package x7;

import java.io.IOException;
import java.util.Map;

import protobuf.ProtobufWriter;

public final class e_2 implements u7.e_2<Map.Entry<Object, Object>> {

    public static final e_2 a = new e_2();

    @Override
    public void a(Map.Entry<Object, Object> entry, u7.f_2 context) throws IOException {
        context.f(ProtobufWriter.keyField, entry.getKey());
        context.f(ProtobufWriter.valueField, entry.getValue());
    }
}
