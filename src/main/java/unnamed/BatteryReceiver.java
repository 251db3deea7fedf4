/*
 * Stops location tracking (ServiceShutdownTask action 0) when the battery is critical and the
 * device is unplugged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.Colota.service.LocationForegroundService;

public final class BatteryReceiver extends BroadcastReceiver {
    // Critical means at most 5 percent of the battery is left
    public static final int CRITICAL_PERCENT = 5;
    public final LocationForegroundService service;

    public BatteryReceiver(LocationForegroundService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int percent = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        if (percent <= CRITICAL_PERCENT && intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == 0) {
            new ServiceShutdownTask(service, 0).invoke();
        }
    }
}
