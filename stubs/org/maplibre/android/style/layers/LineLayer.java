/*
 * Stand-in for MapLibre's LineLayer.
 */
package org.maplibre.android.style.layers;

public class LineLayer extends Layer {
    public LineLayer(String sourceId, String sourceLayer) {
        // Takes a source id and a source layer, unlike MapLibre's (layerId, sourceId).
        super(sourceId, sourceLayer);
    }
}
