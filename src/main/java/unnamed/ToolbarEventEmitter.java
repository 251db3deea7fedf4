/*
 * Emits the toolbar's events; each event names the emitter it came from.
 */
package unnamed;

public final class ToolbarEventEmitter {
}
