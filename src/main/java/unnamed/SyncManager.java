/*
 * Holds the periodic sync job of a location service.
 */
package unnamed;

public final class SyncManager {
    public CancellableJob syncJob = new CancellableJob();
}
