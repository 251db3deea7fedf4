/*
 * Hands the outcome of a last-known-location request to a SingleResultCallback. Built with the
 * service it receives the location; built for the failure it receives the error and hands on no
 * location.
 */
package unnamed;

import android.location.Location;

import com.Colota.service.LocationForegroundService;

import kotlin.jvm.functions.Function1;

public final class LocationCallbackAdapter implements Function1 {
    public final LocationForegroundService service;
    public final SingleResultCallback callback;

    public LocationCallbackAdapter(LocationForegroundService service, SingleResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    // The int is kept as callers pass it; nothing here reads it
    public LocationCallbackAdapter(SingleResultCallback callback, int kind) {
        this(null, callback);
    }

    @Override
    public Object invoke(Object result) {
        callback.invoke(service != null ? (Location) result : null);
        return UnitResult.INSTANCE;
    }
}
