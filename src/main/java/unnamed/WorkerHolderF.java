/*
 * Holds the delegate that inserts its rows into the work database.
 */
package unnamed;

public final class WorkerHolderF {
    public final RowInserter delegate = new RowInserter();
}
