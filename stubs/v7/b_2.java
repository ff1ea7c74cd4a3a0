// Stand-in for firebase-encoders' EncoderConfig: registers an object encoder for a type.
package v7;

public interface b_2 {

    <U> b_2 a(Class<U> type, u7.e_2<? super U> encoder);
}
