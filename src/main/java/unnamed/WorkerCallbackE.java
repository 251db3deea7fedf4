/*
 * A workspec row to insert.
 */
package unnamed;

public final class WorkerCallbackE extends WorkRow {
    public WorkerCallbackE(String id, int state) {
        super(id, state);
    }
}
