// Stand-in for firebase-components' Provider: gives the value it holds.
package b8;

public interface b_2<T> {

    T get();
}
