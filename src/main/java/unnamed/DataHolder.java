/*
 * The output data of a piece of work: named values.
 */
package unnamed;

import java.util.Map;

public final class DataHolder {
    public final Map<String, Object> values;

    public DataHolder(Map<String, Object> values) {
        this.values = values;
    }
}
