/*
 * Stand-in for MapLibre's FillExtrusionLayer.
 */
package org.maplibre.android.style.layers;

public class FillExtrusionLayer extends Layer {
    /**
     * Takes a source id and source layer; MapLibre's constructor takes (layerId, sourceId).
     */
    public FillExtrusionLayer(String sourceId, String sourceLayer) {
        super(sourceId, sourceLayer);
    }
}
