/*
 * The icon state of a toolbar menu item: empty or a drawable.
 */
package unnamed;

public interface IconState {
}
