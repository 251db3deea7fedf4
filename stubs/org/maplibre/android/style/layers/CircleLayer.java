/*
 * Stand-in for MapLibre's CircleLayer.
 */
package org.maplibre.android.style.layers;

public class CircleLayer extends Layer {
    /**
     * Takes a source id and a source layer, unlike MapLibre's (layerId, sourceId).
     */
    public CircleLayer(String sourceId, String sourceLayer) {
        super(sourceId, sourceLayer);
    }
}
