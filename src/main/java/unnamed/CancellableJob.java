/*
 * A job that stays active until it is cancelled.
 */
package unnamed;

public class CancellableJob implements Cancellable {
    public boolean cancelled;

    @Override
    public void cancel(Object cause) {
        cancelled = true;
    }
}
