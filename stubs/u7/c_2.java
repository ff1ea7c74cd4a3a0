// Stand-in for firebase-encoders' EncodingException: the unchecked error of a value that cannot be encoded.
package u7;

public final class c_2 extends RuntimeException {

    public c_2(String message) {
        super(message);
    }
}
