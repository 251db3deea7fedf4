/*
 * Registers a BatteryReceiver for the battery broadcasts of a location service.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.Colota.service.LocationForegroundService;

/**
 * Registers a BatteryReceiver for battery-change broadcasts as soon as it is built, not exported
 * to other apps, and records this in registered; the context it keeps is the service itself.
 */
public final class BatteryMonitor {
    public final Context context;
    public final BroadcastReceiver receiver;
    public boolean registered;

    public BatteryMonitor(LocationForegroundService service) {
        this.context = service;
        this.receiver = new BatteryReceiver(service);
        service.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        this.registered = true;
    }
}
