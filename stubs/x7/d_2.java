// Stand-in for firebase-encoders-proto's Protobuf annotation and its IntEncoding (a_2).
package x7;

public @interface d_2 {

    enum a_2 {
        DEFAULT
    }
}
