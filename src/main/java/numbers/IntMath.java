package numbers;

public final class IntMath {

    /**
     * The remainder of a divided by a positive b, moved into 0..b-1 when a is negative. For
     * example, mod(-1, 3) is 2.
     */
    public static int mod(int a, int b) {
        int remainder = a % b;
        return remainder >= 0 ? remainder : remainder + b;
    }
}
