/*
 * Fails for a branch that no known value reaches.
 */
package unnamed;

public final class WhenBranches {
    public static void unreachable() {
        throw new IllegalStateException("Unreachable branch");
    }
}
