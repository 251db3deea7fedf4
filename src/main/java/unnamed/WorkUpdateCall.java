/*
 * A request to set the state of a workspec row.
 */
package unnamed;

public final class WorkUpdateCall {
    public final int state;

    public WorkUpdateCall(int state) {
        this.state = state;
    }
}
