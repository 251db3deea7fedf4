/*
 * Sets the visibility of style layers that draw from one source, optionally narrowed to a single
 * source layer. applyVisibility walks the Layer objects obtained from the style, reads each
 * layer's source id and source-layer name through type-specific getters, and compares them
 * with the fields fixed at construction. Matching layers receive a visibility value built from
 * "visible" or "none", depending on the visible flag; layers that do not match are left untouched.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillExtrusionLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.HeatmapLayer;
import org.maplibre.android.style.layers.HillshadeLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.RasterLayer;
import org.maplibre.android.style.layers.SymbolLayer;

public final class LayerVisibilityFilter implements LayerFilter {

    /**
     * A null sourceLayer means any source layer under sourceId matches.
     */
    public final String sourceId;
    public final String sourceLayer;
    public final boolean visible;

    public LayerVisibilityFilter(String sourceId, String sourceLayer, boolean visible) {
        this.sourceId = sourceId;
        this.sourceLayer = sourceLayer;
        this.visible = visible;
    }

    @Override
    public final void applyVisibility(Style mapStyle) {
        List<Layer> layers = mapStyle.getLayers();
        Iterator<Layer> iterator = layers.iterator();
        while (iterator.hasNext()) {
            // Reset for each layer, so a value read from the previous layer never carries into
            // this comparison; layer types not handled below keep these defaults.
            String layerSourceId = "";
            String layerSourceLayer = null;
            Layer layer = iterator.next();
            if (layer != null) {
                if (layer instanceof CircleLayer) {
                    CircleLayer circleLayer = (CircleLayer) layer;
                    layerSourceId = circleLayer.getSourceId();
                    layerSourceLayer = circleLayer.getSourceLayer();
                } else if (layer instanceof FillExtrusionLayer) {
                    FillExtrusionLayer fillExtrusionLayer = (FillExtrusionLayer) layer;
                    layerSourceId = fillExtrusionLayer.getSourceId();
                    layerSourceLayer = fillExtrusionLayer.getSourceLayer();
                } else if (layer instanceof FillLayer) {
                    FillLayer fillLayer = (FillLayer) layer;
                    layerSourceId = fillLayer.getSourceId();
                    layerSourceLayer = fillLayer.getSourceLayer();
                } else if (layer instanceof HeatmapLayer) {
                    HeatmapLayer heatmapLayer = (HeatmapLayer) layer;
                    layerSourceId = heatmapLayer.getSourceId();
                    layerSourceLayer = heatmapLayer.getSourceLayer();
                } else if (layer instanceof HillshadeLayer) {
                    HillshadeLayer hillshadeLayer = (HillshadeLayer) layer;
                    layerSourceId = hillshadeLayer.getSourceId();
                } else if (layer instanceof LineLayer) {
                    LineLayer lineLayer = (LineLayer) layer;
                    layerSourceId = lineLayer.getSourceId();
                    layerSourceLayer = lineLayer.getSourceLayer();
                } else if (layer instanceof RasterLayer) {
                    RasterLayer rasterLayer = (RasterLayer) layer;
                    layerSourceId = rasterLayer.getSourceId();
                } else if (layer instanceof SymbolLayer) {
                    SymbolLayer symbolLayer = (SymbolLayer) layer;
                    layerSourceId = symbolLayer.getSourceId();
                    layerSourceLayer = symbolLayer.getSourceLayer();
                }
            }
            // Example: a filter of ("roads", null, false) hides every handled layer with source id
            // "roads"; ("roads", "bridges", true) shows only those whose source layer is also
            // "bridges".
            if (layerSourceId.equals(this.sourceId) && (this.sourceLayer == null || this.sourceLayer.equals(layerSourceLayer))) {
                layer.setProperties(VisibilityValue.of(this.visible ? "visible" : "none"));
            }
        }
    }
}
