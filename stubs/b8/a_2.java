// Stand-in for firebase-components' Deferred, of which only its handler type a_3 (DeferredHandler) is used: it is given the Provider once the deferred value is available.
package b8;

public interface a_2<T> {

    interface a_3<T> {

        void b(b_2<T> provider);
    }
}
