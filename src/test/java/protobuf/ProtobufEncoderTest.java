/*
 * Checks the protobuf encoder against hand-traced bytes, and that unregistered types fail with set
 * messages.
 */
package protobuf;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ProtobufEncoderTest {
    enum Color { RED, BLUE }
    static class Outer {}
    static class Inner {}

    static u7.d_2 f(int n) {
        // The n given becomes the field number in each tag byte: f(3) with a varint gives (3 << 3)
        // | 0 = 0x18.
        return new u7.d_2("f" + n, Map.<Class<?>, Object>of(x7.d_2.class, new x7.a_2(n, x7.d_2.a_2.DEFAULT)));
    }

    static byte[] encode(Object value, u7.e_2<Outer> outer) throws Exception {
        ProtobufEncoder.Builder b = new ProtobufEncoder.Builder();
        // Inner writes only field 1 = 7, which nests as 0x42, length 2, then 0x08 7.
        b.a(Outer.class, outer).a(Inner.class, (u7.e_2<Inner>) (in, ctx) -> ctx.b(f(1), 7));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ProtobufEncoder(b.objectEncoders, b.valueEncoders, b.fallbackEncoder).encode(value, out);
        return out.toByteArray();
    }

    @Test
    public void encodesRegisteredMessage() throws Exception {
        byte[] bytes = encode(new Outer(), (o, ctx) -> {
            ctx.f(f(1), "hi");
            ctx.b(f(2), -1);
            ctx.a(f(3), 300L);
            ctx.f(f(4), 1.0d);
            ctx.f(f(5), 1.0f);
            ctx.e(f(6), true);
            ctx.f(f(7), new byte[] {5});
            ctx.f(f(8), new Inner());
            ctx.f(f(9), Map.of("k", 1));
            ctx.f(f(10), List.of(0, 2));
            ctx.f(f(11), Color.BLUE);
            ctx.f(f(12), "");
        });
        // Traced: -1 as an int takes five varint bytes; 300 gives 0xAC 0x02; the double and float
        // are little-endian fixed width; the map entry holds key "k" as field 1 and value 1 as
        // field 2; each list item repeats tag 0x50; BLUE writes its ordinal 1; the empty string of
        // field 12 writes nothing.
        int[] expected = {0x0A, 2, 'h', 'i', 0x10, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F, 0x18, 0xAC, 0x02,
                0x21, 0, 0, 0, 0, 0, 0, 0xF0, 0x3F, 0x2D, 0, 0, 0x80, 0x3F, 0x30, 1, 0x3A, 1, 5,
                0x42, 2, 0x08, 7, 0x4A, 5, 0x0A, 1, 'k', 0x10, 1, 0x50, 0, 0x50, 2, 0x58, 1};
        assertEquals(expected.length, bytes.length);
        for (int i = 0; i < expected.length; i++) {
            assertEquals("byte " + i, (byte) expected[i], bytes[i]);
        }
    }

    @Test
    public void unregisteredTypesThrow() {
        // A top-level value and a field value without an encoder fail with different messages.
        u7.c_2 top = assertThrows(u7.c_2.class, () -> encode("top", (o, ctx) -> {}));
        assertEquals("No encoder for class java.lang.String", top.getMessage());
        u7.c_2 field = assertThrows(u7.c_2.class, () -> encode(new Outer(), (o, ctx) -> ctx.f(f(1), new Object())));
        assertEquals("Couldn't find encoder for type java.lang.Object", field.getMessage());
    }
}
