/*
 * A workspec row to insert: the id of the work and its state.
 */
package unnamed;

public class WorkRow {
    public final String id;
    public final int state;

    public WorkRow(String id, int state) {
        this.id = id;
        this.state = state;
    }
}
