// Stand-in for firebase-encoders-proto's Protobuf annotation instance: the field number (tag) in `a` and the int encoding.
package x7;

import java.lang.annotation.Annotation;

public final class a_2 implements d_2 {

    public final int a;

    public final d_2.a_2 intEncoding;

    public a_2(int tag, d_2.a_2 intEncoding) {
        this.a = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return d_2.class;
    }
}
