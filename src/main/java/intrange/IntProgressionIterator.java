/*
 * Yields values from start by step up to finalElement, which must be reachable exactly from start.
 * The last value is returned once, and then hasNext turns false.
 */
package intrange;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNextValue;
    public int nextValue;

    public IntProgressionIterator(int start, int finalElement, int step) {
        this.step = step;
        this.finalElement = finalElement;
        boolean valid = true;
        if (step > 0 ? start > finalElement : start < finalElement) {
            valid = false;
        }
        this.hasNextValue = valid;
        // When the progression is empty, nextValue is set to finalElement so that nextInt reaches
        // the throw.
        this.nextValue = !valid ? finalElement : start;
    }

    @Override // kotlin.collections.IntIterator
    public int nextInt() {
        int value = this.nextValue;
        if (value == this.finalElement) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            // Stopping on the final element avoids adding step past it, which could overflow near
            // the int limits.
            this.hasNextValue = false;
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }

    public boolean hasNext() {
        return this.hasNextValue;
    }
}
