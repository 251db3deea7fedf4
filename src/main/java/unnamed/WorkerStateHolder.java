/*
 * Holds the delegate that inserts its rows into the work database.
 */
package unnamed;

public final class WorkerStateHolder {
    public final RowInserter delegate = new RowInserter();
}
