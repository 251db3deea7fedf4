/*
 * Stand-in for MapLibre's RasterLayer.
 */
package org.maplibre.android.style.layers;

public class RasterLayer extends Layer {
    public RasterLayer(String sourceId, String sourceLayer) {
        // Takes a source id and a source layer, unlike MapLibre's (layerId, sourceId).
        super(sourceId, sourceLayer);
    }
}
