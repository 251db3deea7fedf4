/*
 * A list view of an array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayHelper {
    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}
