/*
 * Watches the conditions a location service runs under; it runs from its creation until stop.
 */
package unnamed;

public final class ConditionMonitor {
    public boolean running = true;

    public void stop() {
        running = false;
    }
}
