/*
 * The state value a WorkUpdateCall binds.
 */
package unnamed;

public final class WorkSpecIdResolver {
    public static int stateOf(WorkUpdateCall call) {
        return call.state;
    }
}
