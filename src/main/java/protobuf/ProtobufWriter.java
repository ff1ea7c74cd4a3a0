/*
 * Writes values in protobuf wire format to a swappable OutputStream. encodeValue picks a wire type
 * from the value's runtime type; nested objects go through encodeObject, which runs the encoder
 * once against a byte-counting stream to learn the length prefix and then again for real. Field
 * numbers come from the annotation stored in each field descriptor's map. Map entries are written
 * as nested messages with fields "key" (1) and "value" (2).
 */
package protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes fields in the protobuf wire format to an output stream.
 */
public final class ProtobufWriter implements u7.f_2 {

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /**
   * Descriptor for a map entry's key; its annotation is built with field number 1.
   */
  public static final u7.d_2 keyField;

  public static final u7.d_2 valueField;

  public static final u7.e_2<Map.Entry<Object, Object>> mapEntryEncoder;

  static {
    x7.d_2.a_2 intEncoding = x7.d_2.a_2.DEFAULT;

    Annotation keyProtobuf = new x7.a_2(1, intEncoding);
    HashMap keyProperties = new HashMap<>();
    keyProperties.put(keyProtobuf.annotationType(), keyProtobuf);
    // The map is copied and wrapped read-only, and getProtobuf later looks it up by x7.d_2.class.
    keyField = new u7.d_2("key", Collections.unmodifiableMap(new HashMap<>(keyProperties)));

    Annotation valueProtobuf = new x7.a_2(2, intEncoding);
    HashMap valueProperties = new HashMap<>();
    valueProperties.put(valueProtobuf.annotationType(), valueProtobuf);
    valueField = new u7.d_2("value", Collections.unmodifiableMap(new HashMap<>(valueProperties)));
    mapEntryEncoder = x7.e_2.a;
  }

  /**
   * Returns the protobuf annotation attached to the given field.
   */
  public static x7.d_2 getProtobuf(u7.d_2 field) {
    // Reads the descriptor's annotation map under x7.d_2.class; a missing entry makes the next
    // lines throw.
    x7.d_2 result =
            (x7.d_2) field.b.get(x7.d_2.class);

    if (result != null) {

      return result;
    }
    throw new u7.c_2("Field has no @Protobuf config");
  }

  public static int getFieldNumber(u7.d_2 field) {

    // The annotation must also be an x7.a_2, or the cast throws ClassCastException.
    return ((x7.a_2) getProtobuf(field)).a;

  }

  /**
   * Low seven bits first, high bit set while more follow: 300 gives 0xAC then 0x02. The unsigned
   * shift makes any negative int take five bytes.
   */
  public final void writeVarint32(int value) throws IOException {

    while ((value & ~0x7f) != 0) {
      out.write((value & 0x7f) | 0x80);
      value >>>= 7;
    }

    out.write(value & 0x7f);
  }

  /**
   * Same scheme for 64 bits; a negative long always takes ten bytes.
   */
  public final void writeVarint64(long value) throws IOException {

    while ((value & ~0x7f) != 0) {
      out.write(((int)value & 0x7f) | 0x80);
      value >>>= 7;
    }

    out.write(((int)value & 0x7f));
  }

  public final Map<Class<?>, u7.e_2<?>> objectEncoders;

  public final Map<Class<?>, u7.g_2<?>> valueEncoders;

  public final u7.e_2<Object> fallbackEncoder;

  /**
   * Not final because encodeObject swaps it for the counting stream during its first pass.
   */
  public OutputStream out;

  /**
   * A single reused writer; encodeValue resets its fields before each use, so calls must not
   * overlap.
   */
  public final x7.i_2 fieldWriter = new x7.i_2(this);

  public ProtobufWriter(
          OutputStream out,
          Map<Class<?>, u7.e_2<?>> objectEncoders,
          Map<Class<?>, u7.g_2<?>> valueEncoders,
          u7.e_2<Object> fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Protobuf's fixed-width 32- and 64-bit types are little-endian.
   */
  public static ByteBuffer littleEndianBuffer(int capacity) {
    return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
  }

  @Override
  public u7.f_2 f(u7.d_2 field, Object value) throws IOException {
    return encodeValue(field, value, /*skipDefault=*/ true);
  }

  @Override
  public u7.f_2 e(u7.d_2 field, boolean value) throws IOException {
    // Booleans travel as int 0 or 1, so false is skipped like any zero.
    return this.b(field, (value) ? 1 : 0);
  }

  @Override
  public u7.f_2 b(
          u7.d_2 field, int value) throws IOException {
    return encodeInt(field, value, /*skipDefault=*/ true);
  }

  @Override
  public u7.f_2 a(
          u7.d_2 field, long value) throws IOException {
    return encodeLong(field, value, /*skipDefault=*/ true);
  }

  /**
   * The branch order matters: Double and Float are tested before Number so they get fixed-width
   * wire types instead of a varint.
   */
  public u7.f_2 encodeValue(u7.d_2 field, Object value,
                                      boolean skipDefault) throws IOException {
    if (value == null) {
      // skip null values
      return this;
    }

    if (value instanceof CharSequence) {

      CharSequence string = (CharSequence) value;
      if (skipDefault && string.length() == 0) {
        return this;
      }

      // Tag is field number shifted left three bits ORed with wire type 2 (length-delimited);
      // field 1 gives 0x0A.
      writeVarint32((getFieldNumber(field) << 3) | 2);
      byte[] bytes = string.toString().getBytes(UTF_8);
      // The length is the UTF-8 byte count, not the char count.
      writeVarint32(bytes.length);
      out.write(bytes);
    } else if (value instanceof Collection) {

      for (Object item : (Collection<?>) value) {
        // Each item gets its own tag (not packed), and skipDefault is false so empty strings and
        // zeros inside a collection are still written.
        encodeValue(field, item, /*skipDefault=*/ false);
      }
    } else if (value instanceof Map) {

      for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) value).entrySet()) {
        // entries go through the map entry encoder, not the registered encoders
        encodeObject(mapEntryEncoder, field, entry, /*skipDefault=*/ false);
      }
    } else if (value instanceof Double) {

      double number = (Double) value;
      if (skipDefault && number == 0d) {
        return this;
      }

      // Wire type 1: eight little-endian bytes.
      writeVarint32((getFieldNumber(field) << 3) | 1);
      out.write(littleEndianBuffer(8).putDouble(number).array());
    } else if (value instanceof Float) {

      float number = (Float) value;
      if (skipDefault && number == 0f) {
        return this;
      }

      // Wire type 5: four little-endian bytes.
      writeVarint32((getFieldNumber(field) << 3) | 5);
      out.write(littleEndianBuffer(4).putFloat(number).array());
    } else if (value instanceof Number) {

      // Any other Number is widened to long, so an Integer -1 becomes a ten-byte varint.
      long number = ((Number) value).longValue();
      encodeLong(field, number, skipDefault);
    } else if (value instanceof Boolean) {

      boolean number = (Boolean) value;
      int intValue = number ? 1 : 0;
      encodeInt(field, intValue, skipDefault);
    } else if (value instanceof byte[]) {

      byte[] bytes = (byte[]) value;
      if (skipDefault && bytes.length == 0) {
        return this;
      }

      writeVarint32((getFieldNumber(field) << 3) | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
    } else {
      // Registered encoders are matched on the exact runtime class only.
      u7.e_2 encoder = objectEncoders.get(value.getClass());
      if (encoder != null) {
        return encodeObject(encoder, field, value, skipDefault);
      } else {
        u7.g_2 unboxedEncoder = valueEncoders.get(value.getClass());
        if (unboxedEncoder != null) {
          x7.i_2 writer = fieldWriter;
          // The shared writer's state is reset for this field before the value encoder runs.
          writer.a = false;
          writer.c = field;
          writer.b = skipDefault;
          unboxedEncoder.a(value, writer);
        } else if (value instanceof x7.c_2) {
          // Passes true regardless of skipDefault, so a value of 0 writes nothing, even inside a
          // collection.
          encodeInt(field, ((x7.c_2) value).b(), /*skipDefault=*/ true);
        } else if (value instanceof Enum) {
          // Enums are written as their ordinal; ordinal 0 is always omitted.
          encodeInt(field, ((Enum<?>)value).ordinal(), /*skipDefault=*/ true);
        } else {
          return encodeObject(fallbackEncoder, field, value, skipDefault);
        }
      }
    }
    return this;
  }

  /**
   * The encoder runs twice, so it must write the same bytes both times.
   */
  public final <T> ProtobufWriter encodeObject(u7.e_2<T> encoder, u7.d_2 field, T value, boolean skipDefault) throws IOException {
    long size;
    // the first pass only counts the bytes of the nested message
    try (x7.b_2 counting = new x7.b_2()) {
      OutputStream tempOutput = out;
      out = counting;
      try {
        encoder.a(value, this);
      } finally {
        // Restored in finally so a throwing encoder does not leave the writer pointed at the
        // counting stream.
        out = tempOutput;
      }
      size = counting.s;
    }
    // An empty nested message writes no tag at all when defaults are skipped.
    if (skipDefault && size == 0) {
      return this;
    }
    writeVarint32((getFieldNumber(field) << 3) | 2);
    // Length prefix comes from the first pass's byte count.
    writeVarint64(size);
    encoder.a(value, this);
    return this;
  }

  public ProtobufWriter encodeInt(u7.d_2 field, int value, boolean skipDefault)
          throws IOException {
    if (skipDefault && value == 0) {
      return this;
    }
    // Wire type 0 (varint), so the tag is just the shifted field number.
    writeVarint32((getFieldNumber(field) << 3));
    // A negative int becomes five bytes here, not the ten that writeVarint64 would give it.
    writeVarint32(value);
    return this;
  }

  public ProtobufWriter encodeLong(u7.d_2 field, long value, boolean skipDefault)
          throws IOException {
    if (skipDefault && value == 0L) {
      return this;
    }
    writeVarint32((getFieldNumber(field) << 3));
    writeVarint64(value);
    return this;
  }
}
