// Stand-in for firebase-encoders-proto's ProtoEnum: an enum that carries its own protobuf number.
package x7;

public interface c_2 {

    int b();
}
