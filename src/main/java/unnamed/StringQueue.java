/*
 * A double-ended queue of lines on a ring buffer that grows when full.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Stores lines in a circular array starting at head: the size slots from head onward, wrapping at
 * the end of the array, hold the live entries.
 */
public final class StringQueue {
    public Object[] elements = new Object[8];
    public int head;
    public int size;

    public boolean isEmpty() {
        return size == 0;
    }

    public void addLast(String line) {
        if (size == elements.length) {
            Object[] grown = new Object[size * 2];
            for (int i = 0; i < size; i++) {
                // When full, the live entries are copied in order to the front, so with head 6 and
                // 8 slots, slots 6, 7 and 0 to 5 land in 0 to 7.
                grown[i] = elements[(head + i) % size];
            }
            elements = grown;
            head = 0;
        }
        elements[(head + size) % elements.length] = line;
        size++;
    }

    public Object removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException("Queue is empty.");
        }
        Object first = elements[head];
        elements[head] = null;
        // Past the last slot, head wraps back to 0.
        head = (head + 1) % elements.length;
        size--;
        return first;
    }
}
