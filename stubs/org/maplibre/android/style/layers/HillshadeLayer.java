/*
 * Stand-in for MapLibre's HillshadeLayer.
 */
package org.maplibre.android.style.layers;

public class HillshadeLayer extends Layer {
    /**
     * Takes a source id and a source layer, unlike MapLibre's (layerId, sourceId).
     */
    public HillshadeLayer(String sourceId, String sourceLayer) {
        super(sourceId, sourceLayer);
    }
}
