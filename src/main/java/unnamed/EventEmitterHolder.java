/*
 * Where a view's events go: the dispatcher, the React context and the id of the view.
 */
package unnamed;

import android.content.Context;

public final class EventEmitterHolder {
    public final Object dispatcher;
    public final Context context;
    public final int viewId;

    public EventEmitterHolder(Object dispatcher, Context context, int viewId) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.viewId = viewId;
    }
}
