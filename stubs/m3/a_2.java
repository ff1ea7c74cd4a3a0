// Stand-in for transport-runtime's SynchronizationException: the unchecked error of a lock or database that could not be had in time.
package m3;

public final class a_2 extends RuntimeException {

    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
