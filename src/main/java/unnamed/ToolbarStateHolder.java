/*
 * The toolbar's state job, cancelled before a menu item result is handed on.
 */
package unnamed;

public final class ToolbarStateHolder extends CancellableJob {
}
