/*
 * A workspec row to insert.
 */
package unnamed;

public final class WorkerCallbackB extends WorkRow {
    public WorkerCallbackB(String id, int state) {
        super(id, state);
    }
}
