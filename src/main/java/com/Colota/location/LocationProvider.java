/*
 * Location fixes from android.location.LocationManager's GPS provider: the current location,
 * the last known one, and regular updates until they are removed.
 */
package com.Colota.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

/**
 * Gets GPS fixes from the system LocationManager: one current fix, the last cached fix, or
 * repeating updates. One-off results go to the callbacks passed in, and repeating ones go to the
 * listener given at construction, all on the main thread. removeUpdates also cancels the
 * current-fix request that is still pending.
 */
public final class LocationProvider {
    public final Context context;
    public final LocationManager locationManager;
    public final LocationListener updatesListener;
    public CancellationSignal currentRequest;

    public LocationProvider(Context context, LocationListener updatesListener) {
        this.context = context;
        this.locationManager = context.getSystemService(LocationManager.class);
        this.updatesListener = updatesListener;
    }

    public void getCurrentLocation(Function1 callback) {
        // Each call replaces the signal, so removeUpdates can cancel only the latest pending
        // request.
        currentRequest = new CancellationSignal();
        // The callback gets the fix, or null when none could be obtained, and runs on the main
        // executor.
        locationManager.getCurrentLocation(LocationManager.GPS_PROVIDER, currentRequest, context.getMainExecutor(), callback::invoke);
    }

    public void getLastLocation(Function1 success, Function1 failure) {
        Location last;
        try {
            // Null when the provider has no cached fix, and that null is still handed to success.
            last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException ex) {
            failure.invoke(ex);
            return;
        }
        success.invoke(last);
    }

    public void requestUpdates(long intervalMillis) {
        // A minimum distance of 0 means the interval alone paces the updates.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, intervalMillis, 0f, updatesListener, Looper.getMainLooper());
    }

    // Ends the updates and any current-location request still waiting for a fix
    public void removeUpdates() {
        if (currentRequest != null) {
            currentRequest.cancel();
        }
        locationManager.removeUpdates(updatesListener);
    }
}
