/*
 * First, last and membership of a list.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Gives the first and last element of a list, throwing NoSuchElementException on an empty list
 * instead of an index error; contains defers to List.contains, so that method's equality rules
 * apply.
 */
public final class ListHelper {
    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T last(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static boolean contains(List list, Object element) {
        return list.contains(element);
    }
}
