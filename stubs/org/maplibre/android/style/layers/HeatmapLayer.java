/*
 * Stand-in for MapLibre's HeatmapLayer.
 */
package org.maplibre.android.style.layers;

public class HeatmapLayer extends Layer {
    /**
     * Takes a source id and a source layer, unlike MapLibre's (layerId, sourceId).
     */
    public HeatmapLayer(String sourceId, String sourceLayer) {
        super(sourceId, sourceLayer);
    }
}
