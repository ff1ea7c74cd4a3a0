/*
 * Top-level entry for protobuf encoding: it holds the object encoders, value encoders and fallback
 * encoder and hands them to a fresh ProtobufWriter on each encode call. Only the root object's
 * class is looked up here; nested fields are dispatched by the writer. The nested Builder fills
 * the two maps, with UnsupportedEncoder as the default fallback.
 */
package protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A Protocol Buffer Encoder
 */
public class ProtobufEncoder {

    public final Map<Class<?>, u7.e_2<?>> objectEncoders;

    public final Map<Class<?>, u7.g_2<?>> valueEncoders;

    public final u7.e_2<Object> fallbackEncoder;

    public ProtobufEncoder(
            Map<Class<?>, u7.e_2<?>> objectEncoders,
            Map<Class<?>, u7.g_2<?>> valueEncoders,
            u7.e_2<Object> fallbackEncoder) {

        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public void encode(Object value, OutputStream output) throws IOException {

        // A new writer per call, so no write state carries over between encode calls.
        ProtobufWriter output_ = new ProtobufWriter(output,
                objectEncoders,
                valueEncoders,
                fallbackEncoder);

        // A null root writes nothing and raises no error.
        if (value != null) {
            // Exact-class lookup only: subclasses, valueEncoders and the fallback are not
            // consulted for the root.
            u7.e_2 entry = objectEncoders.get(value.getClass());
            if (entry == null) {
                throw new u7.c_2("No encoder for " + value.getClass());
            }
            entry.a(value, output_);
        }
    }

    public static final class Builder implements v7.b_2 {

        public final Map<Class<?>, u7.e_2<?>> objectEncoders = new HashMap<>();

        public final Map<Class<?>, u7.g_2<?>> valueEncoders = new HashMap<>();

        public u7.e_2<Object> fallbackEncoder = UnsupportedEncoder.INSTANCE;

        @Override
        public v7.b_2 a(Class type, u7.e_2 encoder) {
            // Registering a type as an object encoder drops any value encoder for it, so a type
            // sits in at most one of the two maps.
            objectEncoders.put(type, encoder);
            valueEncoders.remove(type);
            // Returns itself so registrations can be chained.
            return this;
        }

    }

}
