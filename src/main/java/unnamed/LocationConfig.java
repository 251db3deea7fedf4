/*
 * Settings of location tracking: the interval between fixes, in minutes.
 */
package unnamed;

public final class LocationConfig {
    public int intervalMinutes = 1;
}
