/*
 * The value of a layer's visibility property: "visible" or "none".
 */
package unnamed;

public final class VisibilityValue {
    public final String value;

    public VisibilityValue(String value) {
        this.value = value;
    }

    public static VisibilityValue of(String value) {
        return new VisibilityValue(value);
    }
}
