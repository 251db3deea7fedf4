/*
 * A workspec row to insert.
 */
package unnamed;

public final class WorkerCallbackD extends WorkRow {
    public WorkerCallbackD(String id, int state) {
        super(id, state);
    }
}
