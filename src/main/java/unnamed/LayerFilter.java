/*
 * Applies a visibility to the layers of a map style.
 */
package unnamed;

import org.maplibre.android.maps.Style;

public interface LayerFilter {
    void applyVisibility(Style mapStyle);
}
