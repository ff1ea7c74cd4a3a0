// Stand-in for emoji2's FlatBuffers UTF-8 codec (Utf8Safe), of which Table only makes sure the shared default instance `t` exists.
package f5;

public class z2_2 {

    public static z2_2 t;
}
