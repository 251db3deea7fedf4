/*
 * Knows which location services are running: each registers at start and unregisters on stop.
 */
package unnamed;

import com.Colota.service.LocationForegroundService;

import java.util.HashSet;
import java.util.Set;

public enum ServiceStateController {
    INSTANCE;

    public final Set<LocationForegroundService> services = new HashSet<>();

    public void register(LocationForegroundService service) {
        services.add(service);
    }

    public void unregister(LocationForegroundService service) {
        services.remove(service);
    }
}
