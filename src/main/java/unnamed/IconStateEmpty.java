/*
 * No new icon: the drawable already stored for the item stays.
 */
package unnamed;

public enum IconStateEmpty implements IconState {
    INSTANCE
}
