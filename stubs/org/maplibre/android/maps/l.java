/*
 * Stand-in for MapLibre's map style (shrunk name l): holds the style's layers, returned by j().
 */
package org.maplibre.android.maps;

import java.util.List;

import org.maplibre.android.style.layers.Layer;

public class l {
    public final List<Layer> layers;

    public l(List<Layer> layers) {
        this.layers = layers;
    }

    public List<Layer> j() {
        return layers;
    }
}
