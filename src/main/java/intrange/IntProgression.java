/*
 * Holds an int progression from start by step. The end is moved onto the last value the step
 * reaches, so IntProgressionIterator can stop by equality. Steps of 0 and Integer.MIN_VALUE are
 * rejected.
 */
package intrange;

import java.util.Iterator;

import numbers.IntMath;

public class IntProgression implements Iterable<Integer> {
    public final int _endInclusive;
    public final int _start;
    public final int _step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (step != Integer.MIN_VALUE) {
            this._start = start;
            // Move the end onto the last element the step actually reaches
            if (step > 0) {
                if (start < endInclusive) {
                    // Taking mod as the remainder in 0 to step-1, start 0, end 10 and step 3 give
                    // 10 - (1 - 0) = 9.
                    endInclusive -= IntMath.mod(IntMath.mod(endInclusive, step) - IntMath.mod(start, step), step);
                }
            } else if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            } else if (start > endInclusive) {
                int negatedStep = -step;
                // In the mirror case, start 10, end 0 and step -3 give 0 + (1 - 0) = 1, which
                // yields the sequence 10, 7, 4, 1.
                endInclusive += IntMath.mod(IntMath.mod(start, negatedStep) - IntMath.mod(endInclusive, negatedStep), negatedStep);
            }
            this._endInclusive = endInclusive;
            this._step = step;
        } else {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
    }

    public Iterator iterator() {
        return new IntProgressionIterator(this._start, this._endInclusive, this._step);
    }
}
