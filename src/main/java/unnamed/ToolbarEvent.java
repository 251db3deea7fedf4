/*
 * A toolbar event: its surface and view, the emitter it came from and its text.
 */
package unnamed;

import com.facebook.react.uimanager.events.Event;

public final class ToolbarEvent extends Event {
    public final ToolbarEventEmitter emitter;
    public final String text;

    public ToolbarEvent(int surfaceId, int viewId, ToolbarEventEmitter emitter, String text) {
        super(surfaceId, viewId);
        this.emitter = emitter;
        this.text = text;
    }
}
