/*
 * Sets the visibility of style layers that draw from one source, optionally narrowed to a single
 * source layer. applyVisibility walks the Layer objects obtained from the style, reads each
 * layer's source id and source-layer name through type-specific native getters, and compares them
 * with the fields fixed at construction. Matching layers receive a visibility value built from
 * "visible" or "none", depending on the visible flag; layers that do not match are left untouched.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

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
    public final void applyVisibility(org.maplibre.android.maps.l mapStyle) {
        mapStyle.getClass();
        List layers = mapStyle.j();
        layers.getClass();
        Iterator iterator = layers.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            // Reset for each layer, so a value read from the previous layer never carries into
            // this comparison; layer types not handled below keep these defaults.
            String layerSourceId = "";
            String layerSourceLayer = null;
            Layer layer = (Layer) iterator.next();
            if (layer != null) {
                if (layer instanceof CircleLayer) {
                    CircleLayer circleLayer = (CircleLayer) layer;
                    Layer.a();
                    layerSourceId = circleLayer.nativeGetSourceId();
                    Layer.a();
                    layerSourceLayer = circleLayer.nativeGetSourceLayer();
                } else if (layer instanceof FillExtrusionLayer) {
                    FillExtrusionLayer fillExtrusionLayer = (FillExtrusionLayer) layer;
                    Layer.a();
                    layerSourceId = fillExtrusionLayer.nativeGetSourceId();
                    Layer.a();
                    layerSourceLayer = fillExtrusionLayer.nativeGetSourceLayer();
                } else if (layer instanceof FillLayer) {
                    FillLayer fillLayer = (FillLayer) layer;
                    Layer.a();
                    layerSourceId = fillLayer.nativeGetSourceId();
                    Layer.a();
                    layerSourceLayer = fillLayer.nativeGetSourceLayer();
                } else if (layer instanceof HeatmapLayer) {
                    HeatmapLayer heatmapLayer = (HeatmapLayer) layer;
                    Layer.a();
                    layerSourceId = heatmapLayer.nativeGetSourceId();
                    Layer.a();
                    layerSourceLayer = heatmapLayer.nativeGetSourceLayer();
                } else if (layer instanceof HillshadeLayer) {
                    HillshadeLayer hillshadeLayer = (HillshadeLayer) layer;
                    Layer.a();
                    layerSourceId = hillshadeLayer.nativeGetSourceId();
                } else if (layer instanceof LineLayer) {
                    LineLayer lineLayer = (LineLayer) layer;
                    Layer.a();
                    layerSourceId = lineLayer.nativeGetSourceId();
                    Layer.a();
                    layerSourceLayer = lineLayer.nativeGetSourceLayer();
                } else if (layer instanceof RasterLayer) {
                    RasterLayer rasterLayer = (RasterLayer) layer;
                    Layer.a();
                    layerSourceId = rasterLayer.nativeGetSourceId();
                } else if (layer instanceof SymbolLayer) {
                    SymbolLayer symbolLayer = (SymbolLayer) layer;
                    Layer.a();
                    layerSourceId = symbolLayer.nativeGetSourceId();
                    Layer.a();
                    layerSourceLayer = symbolLayer.nativeGetSourceLayer();
                }
            }
            // Example: a filter of ("roads", null, false) hides every handled layer with source id
            // "roads"; ("roads", "bridges", true) shows only those whose source layer is also
            // "bridges".
            if (layerSourceId.equals(this.sourceId) && (this.sourceLayer == null || this.sourceLayer.equals(layerSourceLayer))) {
                layer.d(VisibilityValue.of(this.visible ? "visible" : "none"));
            }
        }
    }
}
