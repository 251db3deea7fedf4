/*
 * Stand-in for MapLibre's FillLayer.
 */
package org.maplibre.android.style.layers;

public class FillLayer extends Layer {
    /**
     * Takes a source id and a source layer, unlike MapLibre's (layerId, sourceId).
     */
    public FillLayer(String sourceId, String sourceLayer) {
        super(sourceId, sourceLayer);
    }
}
