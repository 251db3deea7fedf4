/*
 * Why location tracking stopped.
 */
package unnamed;

public enum StopReason {
    BATTERY,
    DESTROYED
}
