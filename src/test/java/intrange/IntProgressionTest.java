/*
 * Tests the integer progression and range types: iteration stops at the last element that does not
 * pass the end bound, empty ranges act as one value, and bad steps fail at construction.
 */
package intrange;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class IntProgressionTest {
    /**
     * Copies the elements through forEach into an ArrayList so results compare with List.equals.
     */
    static List<Integer> list(Iterable<Integer> p) {
        List<Integer> out = new ArrayList<>();
        p.forEach(out::add);
        return out;
    }

    @Test
    public void iteratesToTheLastReachedElement() {
        // From 1 by 3 the elements are 1, 4, 7; the next one, 10, passes 9, so 7 is the last
        // element and 9 is never reached.
        assertEquals(List.of(1, 4, 7), list(new IntProgression(1, 9, 3)));
        assertEquals(List.of(9, 6, 3), list(new IntProgression(9, 1, -3)));
        // A range ending at Integer.MAX_VALUE must stop after that value rather than wrap.
        assertEquals(List.of(Integer.MAX_VALUE - 1, Integer.MAX_VALUE), list(new IntRange(Integer.MAX_VALUE - 1, Integer.MAX_VALUE)));
        Iterator<Integer> empty = new IntRange(1, 0).iterator();
        assertFalse(empty.hasNext());
        assertThrows(NoSuchElementException.class, empty::next);
    }

    @Test
    public void emptyRangesAreEqual() {
        assertTrue(new IntRange(5, 1).isEmpty());
        // Bounds 5..1 and 3..2 differ, but both ranges are empty, so they are equal.
        assertEquals(new IntRange(5, 1), new IntRange(3, 2));
        assertEquals(-1, new IntRange(5, 1).hashCode());
        assertEquals(new IntRange(1, 3), new IntRange(1, 3));
        assertNotEquals(new IntRange(1, 3), new IntRange(1, 4));
        assertFalse(new IntRange(5, 1).contains(3));
    }

    @Test
    public void rejectsZeroAndMinimumSteps() {
        assertEquals("Step must be non-zero.", assertThrows(IllegalArgumentException.class, () -> new IntProgression(1, 2, 0)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(1, 2, Integer.MIN_VALUE));
    }
}
