/*
 * Passes the region-will-change callback to the map controller, stores the animated value in its
 * region state and emits "onRegionWillChange".
 */
package unnamed;

public final class RegionChangeForwarder implements RegionListener {
    public final MapController host;

    public RegionChangeForwarder(MapController host) {
        this.host = host;
    }

    @Override
    public final void onRegionWillChange(int animated) {
        MapController mapController = this.host;
        mapController.regionState.animated = animated;
        mapController.emitEvent("onRegionWillChange", Boolean.TRUE);
    }
}
