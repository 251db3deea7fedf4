/*
 * A workspec row to insert.
 */
package unnamed;

public final class WorkerCallbackC extends WorkRow {
    public WorkerCallbackC(String id, int state) {
        super(id, state);
    }
}
