// Stand-in for a concurrency library internal: linked queue base (lock, nodes, unlinkFirst).
package util.concurrent;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BaseLinkedQueue<T> {
    public static final class Node<T> {
        T item;
        Node<T> prev;
        Node<T> next;

        Node(T item) {
            this.item = item;
        }
    }

    final ReentrantLock lock = new ReentrantLock();
    final Condition notEmpty = lock.newCondition();
    int count;
    int capacity = Integer.MAX_VALUE;
    Node<T> first;
    Node<T> last;

    public abstract boolean offer(T item);

    public abstract T remove();

    T unlinkFirst() {
        Node<T> f = first;
        if (f == null) {
            return null;
        }
        Node<T> n = f.next;
        T item = f.item;
        f.item = null;
        f.next = f;
        first = n;
        if (n == null) {
            last = null;
        } else {
            n.prev = null;
        }
        --count;
        return item;
    }
}
