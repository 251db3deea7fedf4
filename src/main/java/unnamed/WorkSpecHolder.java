/*
 * A workspec row to insert.
 */
package unnamed;

public final class WorkSpecHolder extends WorkRow {
    public WorkSpecHolder(String id, int state) {
        super(id, state);
    }
}
