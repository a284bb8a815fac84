/*
 * Checks that a queue with capacity 2 refuses a third offer by returning false, returns items in
 * the order they were offered, and throws NoSuchElementException on remove once empty.
 */
package util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;
import org.junit.Test;

public class BoundedLinkedQueueTest {
    @Test
    public void fullQueueRefusesOfferAndEmptyQueueThrowsOnRemove() {
        BoundedLinkedQueue<String> queue = new BoundedLinkedQueue<>();
        // capacity is a public field, so it is set after construction and before any offer.
        queue.capacity = 2;
        assertTrue(queue.offer("a"));
        assertTrue(queue.offer("b"));
        assertFalse(queue.offer("c"));
        assertEquals("a", queue.remove());
        assertEquals("b", queue.remove());
        try {
            queue.remove();
            throw new AssertionError("remove on an empty queue must throw");
        } catch (NoSuchElementException expected) {
            // empty queue
        }
    }
}
