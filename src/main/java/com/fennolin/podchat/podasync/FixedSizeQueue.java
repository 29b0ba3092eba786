/*
 * A bounded first-in-first-out buffer over a LinkedList that keeps only the newest entries:
 * enqueue drops the oldest element once the limit is reached, and iteration runs from oldest to
 * newest.
 */
package com.fennolin.podchat.podasync;

import java.util.Iterator;
import java.util.LinkedList;

public class FixedSizeQueue<E> implements Iterable<E> {

    private LinkedList<E> queue = new LinkedList<>();
    private int maxSize = 10;

    /**
     * A zero or negative limit is ignored, so the default of 10 stays.
     */
    public FixedSizeQueue(int maxSize) {
        if (maxSize <= 0)
            return;
        this.maxSize = maxSize;
    }

    public void enqueue(E e) {
        if (queue.size() >= maxSize) queue.removeFirst();
        queue.addLast(e);
    }

    public E dequeue() {
        return isEmpty() ? null : queue.removeFirst();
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
