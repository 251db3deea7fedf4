/*
 * Applies a visibility to the layers of a map style.
 */
package unnamed;

public interface LayerFilter {
    void applyVisibility(org.maplibre.android.maps.l mapStyle);
}
