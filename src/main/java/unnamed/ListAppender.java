/*
 * Appends every element of an iterable to a collection, in iteration order.
 */
package unnamed;

import java.util.Collection;

public final class ListAppender {
    public static void addAll(Iterable from, Collection into) {
        for (Object element : from) {
            into.add(element);
        }
    }
}
