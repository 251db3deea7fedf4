/*
 * Stand-in for MapLibre's style layer: keeps the source id and source layer it was built with and
 * the last property value set on it with setProperties().
 */
package org.maplibre.android.style.layers;

public class Layer {
    public final String sourceId;
    public final String sourceLayer;
    public Object value;

    public Layer(String sourceId, String sourceLayer) {
        this.sourceId = sourceId;
        this.sourceLayer = sourceLayer;
    }

    public void setProperties(Object value) {
        this.value = value;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceLayer() {
        return sourceLayer;
    }
}
