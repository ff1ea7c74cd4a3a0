/*
 * Fallback encoder that writes nothing and always throws, naming the object's canonical class
 * name.
 */
package protobuf;

public final class UnsupportedEncoder implements u7.e_2 {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    @Override
    public final void a(Object object, u7.f_2 objectEncoderContext) {
        throw new u7.c_2("Couldn't find encoder for type " + object.getClass().getCanonicalName());
    }
}
