/*
 * The toolbar view of a React screen, with the emitter holder its events go through.
 */
package unnamed;

import android.content.Context;

public class ToolbarView extends ToolbarHost {
    private final EventEmitterHolder eventEmitter;

    public ToolbarView(Context context, ToolbarMenu toolbarMenu, EventEmitterHolder eventEmitter) {
        super(context, toolbarMenu);
        this.eventEmitter = eventEmitter;
    }

    public EventEmitterHolder getEventEmitter() {
        return eventEmitter;
    }
}
