/*
 * Appends every element of an iterable to a collection, in iteration order.
 */
package unnamed;

import java.util.Collection;

public final class ListAppender {
    public static <T> void addAll(Iterable<? extends T> from, Collection<T> into) {
        for (T element : from) {
            into.add(element);
        }
    }
}
