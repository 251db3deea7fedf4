/*
 * The React map view's controller: keeps the region state and hands its events to React's
 * EventDispatcher.
 */
package unnamed;

import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;

public final class MapController {
    public final RegionState regionState = new RegionState();
    public final EventDispatcher dispatcher;
    public final int viewId;

    public MapController(EventDispatcher dispatcher, int viewId) {
        this.dispatcher = dispatcher;
        this.viewId = viewId;
    }

    public static final class RegionState {
        public int animated;
    }

    public void emitEvent(String name, Object payload) {
        dispatcher.f(new MapEvent(viewId, name, payload));
    }

    public static final class MapEvent extends Event {
        public final String name;
        public final Object payload;

        public MapEvent(int viewId, String name, Object payload) {
            // -1: the map's events name no React surface
            super(-1, viewId);
            this.name = name;
            this.payload = payload;
        }
    }
}
