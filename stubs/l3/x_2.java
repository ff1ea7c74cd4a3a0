// Stand-in for transport-runtime's SQLiteEventStore, of which only its Function type b_2 (apply = a) is used.
package l3;

public final class x_2 {

    public interface b_2<T, U> {

        U a(T input);
    }
}
