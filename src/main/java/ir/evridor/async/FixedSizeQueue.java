/*
 * Bounded FIFO queue backed by a LinkedList; once the size limit is reached, each enqueue drops
 * the oldest element.
 */
package ir.evridor.async;

import java.util.Iterator;
import java.util.LinkedList;

public class FixedSizeQueue<E> implements Iterable<E> {
    private LinkedList<E> queue;
    private int maxSize = 10;

    public FixedSizeQueue(int maxSize) {
        queue = new LinkedList<E>();
        // A zero or negative limit keeps the default of 10.
        if (maxSize <= 0) {
            return;
        }
        this.maxSize = maxSize;
    }

    public void enqueue(E value) {
        // With a limit of 3, enqueuing a, b, c and then d leaves b, c, d.
        if (queue.size() >= maxSize) {
            queue.removeFirst();
        }
        queue.addLast(value);
    }

    /**
     * Returns null on an empty queue, which cannot be told apart from a stored null element.
     */
    public E dequeue() {
        if (isEmpty()) {
            return null;
        }
        return queue.removeFirst();
    }

    public void clear() {
        if (queue != null)
            queue.clear();
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public int size() {
        return queue.size();
    }

    @Override
    public Iterator<E> iterator() {
        return queue.iterator();
    }
}
