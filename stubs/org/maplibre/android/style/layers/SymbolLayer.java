/*
 * Stand-in for MapLibre's SymbolLayer.
 */
package org.maplibre.android.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String sourceId, String sourceLayer) {
        // Takes a source id and a source layer, unlike MapLibre's (layerId, sourceId).
        super(sourceId, sourceLayer);
    }
}
