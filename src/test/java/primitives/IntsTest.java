/*
 * Checks the int-array list view: it reads and writes through to its backing array, subList
 * narrows its window, toIntArray copies only that window, and toIntChecked refuses longs outside
 * int range.
 */
package primitives;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IntsTest {
    @Test
    public void viewWritesThroughAndCopiesOnlyItsWindow() {
        int[] backing = {1, 2, 3, 4, 5};
        // subList(1, 4) covers backing indices 1 to 3, so view index 0 is backing[1] and view
        // index 3 is out of range.
        List<Integer> view = new Ints.IntArrayAsList(backing).subList(1, 4);
        assertEquals(Arrays.asList(2, 3, 4), view);
        view.set(0, 9);
        assertEquals(9, backing[1]);
        assertArrayEquals(new int[] {9, 3, 4}, Ints.toIntArray(view));
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(3));
    }

    @Test
    public void toIntCheckedRejectsValuesThatLoseBits() {
        assertEquals(-5, Ints.toIntChecked(-5L));
        // 3000000000 exceeds Integer.MAX_VALUE (2147483647), so it cannot narrow to int without
        // losing bits.
        IllegalArgumentException error =
                assertThrows(IllegalArgumentException.class, () -> Ints.toIntChecked(3000000000L));
        assertEquals("Out of range: 3000000000", error.getMessage());
    }

    @Test
    public void emptyViewIsEmpty() {
        // A start and end that are both 1 give a zero-length window.
        Ints.IntArrayAsList view = new Ints.IntArrayAsList(new int[] {1, 2}, 1, 1);
        assertTrue(view.isEmpty());
        assertEquals("[]", view.toString());
        assertEquals("[]", new Ints.IntArrayAsList(new int[0]).toString());
    }
}
