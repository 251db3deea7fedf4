/*
 * Hands at most one fallback location to the callback, with FALSE, as it is not a fresh fix.
 */
package unnamed;

import android.location.Location;

import kotlin.jvm.functions.Function2;

public final class SingleResultCallback {
    public final Function2 callback;
    public boolean delivered;

    // The int is kept as callers pass it; nothing here reads it
    public SingleResultCallback(Function2 callback, int kind) {
        this.callback = callback;
    }

    public void invoke(Location location) {
        if (!delivered) {
            delivered = true;
            callback.invoke(location, Boolean.FALSE);
        }
    }
}
