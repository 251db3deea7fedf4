/*
 * The output data of a piece of work: named values. DEFAULT holds none.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class DataHolder {
    public static final DataHolder DEFAULT = new DataHolder(Collections.emptyMap());
    public final Map<String, Object> values;

    public DataHolder(Map<String, Object> values) {
        this.values = values;
    }
}
