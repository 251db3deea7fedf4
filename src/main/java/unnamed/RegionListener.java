/*
 * Told when the visible map region is about to change.
 */
package unnamed;

public interface RegionListener {
    void onRegionWillChange(int animated);
}
