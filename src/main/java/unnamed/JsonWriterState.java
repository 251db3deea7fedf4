/*
 * State of an indented writer: whether the next entry is the first one.
 */
package unnamed;

public final class JsonWriterState {
    public boolean first = true;
}
