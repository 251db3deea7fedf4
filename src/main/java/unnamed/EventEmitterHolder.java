/*
 * Where a view's events go: the dispatcher, the React context and the id of the view.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public final class EventEmitterHolder {
    public final EventDispatcher dispatcher;
    public final ReactContext context;
    public final int viewId;

    public EventEmitterHolder(EventDispatcher dispatcher, ReactContext context, int viewId) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.viewId = viewId;
    }
}
