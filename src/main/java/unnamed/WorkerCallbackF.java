/*
 * A workspec row to insert.
 */
package unnamed;

public final class WorkerCallbackF extends WorkRow {
    public WorkerCallbackF(String id, int state) {
        super(id, state);
    }
}
