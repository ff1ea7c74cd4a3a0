/*
 * A step-1 progression compared by its bounds, in which every empty range equals every other and
 * hashes to -1.
 */
package intrange;

public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0);
    }

    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // So 3..1 equals 9..0, because both are empty.
            return isEmpty() && ((IntRange) obj).isEmpty() || (this._start == ((IntRange) obj)._start && this._endInclusive == ((IntRange) obj)._endInclusive);
        }
        return false;
    }

    public boolean contains(int value) {
        return this._start <= value && value <= this._endInclusive;
    }

    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 2..5 this is 5 + 2 * 31 = 67.
        return this._endInclusive + (this._start * 31);
    }

    public boolean isEmpty() {
        return this._start > this._endInclusive;
    }

    public String toString() {
        return this._start + ".." + this._endInclusive;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
