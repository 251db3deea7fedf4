/*
 * A screen in a screen container.
 */
package unnamed;

public interface ScreenNode {
}
