/*
 * A workspec row to insert.
 */
package unnamed;

public final class WorkerCallback extends WorkRow {
    public WorkerCallback(String id, int state) {
        super(id, state);
    }
}
