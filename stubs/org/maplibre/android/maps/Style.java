/*
 * Stand-in for MapLibre's map style: holds the style's layers, returned by getLayers().
 */
package org.maplibre.android.maps;

import java.util.List;

import org.maplibre.android.style.layers.Layer;

public class Style {
    public final List<Layer> layers;

    public Style(List<Layer> layers) {
        this.layers = layers;
    }

    public List<Layer> getLayers() {
        return layers;
    }
}
