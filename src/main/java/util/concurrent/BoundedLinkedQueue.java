/*
 * Lock-guarded linked queue: offer refuses items once count reaches capacity, and remove throws on
 * an empty queue. Both methods share the inherited lock, count, first and last nodes and notEmpty
 * condition.
 */
package util.concurrent;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class BoundedLinkedQueue<T> extends BaseLinkedQueue<T> {
    @Override  // util.concurrent.BaseLinkedQueue
    public boolean offer(T item) {
        Objects.requireNonNull(item);
        // The node is built before locking, so a full queue still allocates one node before
        // returning false.
        Node<T> node = new Node<T>(item);
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // The queue does not block when full. With capacity 2 and count 2, a third offer
            // returns false.
            if(this.count >= this.capacity) {
                return false;
            }
            // Append the node at the tail
            Node<T> previousLast = this.last;
            node.prev = previousLast;
            this.last = node;
            if(this.first == null) {
                this.first = node;
            }
            else {
                previousLast.next = node;
            }
            ++this.count;
            // Signals while the lock is still held, waking one thread waiting on notEmpty.
            this.notEmpty.signal();
            return true;
        }
        finally {
            lock.unlock();
        }
    }

    @Override  // util.concurrent.BaseLinkedQueue
    public T remove() {
        ReentrantLock lock = this.lock;
        lock.lock();
        T item;
        try {
            item = this.unlinkFirst();
        }
        finally {
            lock.unlock();
        }
        // An empty queue gives null from unlinkFirst, and the exception is thrown only after the
        // lock is released.
        if(item == null) {
            throw new NoSuchElementException();
        }
        return item;
    }
}
