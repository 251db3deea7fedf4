/*
 * Robolectric tests for the location tracking foreground service, each run on a service that is
 * built, created and started as the test object is made. They check what starting registers, how a
 * periodic fetch picks between a new fix and the last known one, how the tracking interval is
 * worked out from the config, when a battery broadcast makes the service stop itself, and that
 * stopping releases every registration and job. Location fixes are fed in through the shadow
 * LocationManager, and main looper idling delivers pending broadcasts, fixes and delayed work.
 */
package com.Colota.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class LocationForegroundServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locations = app.getSystemService(LocationManager.class);
    private final ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
    /**
     * JUnit makes a new test object for each test method, so every test starts from a freshly
     * started service; startCommand(0, 1) passes flags 0 and start id 1.
     */
    private final LocationForegroundService service = Robolectric.buildService(LocationForegroundService.class).create().startCommand(0, 1).get();
    /**
     * Holds one two-element list of fix and freshness flag for each callback, in call order.
     */
    private final List<Object> fixes = new ArrayList<>();

    /**
     * Builds a GPS fix with the given accuracy, stamped with the current time.
     */
    private static Location fix(float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Runs selector 3 of LambdaDispatcher on the service with a location, and the callback records
     * whichever fix and flag it is handed.
     */
    private void fetch(Location location) {
        Function2<Object, Object, Object> callback = (fix, fresh) -> fixes.add(List.of(fix, fresh));
        new LambdaDispatcher(service, 3, callback).invoke(location);
    }

    /**
     * Counts the GPS requests the shadow LocationManager still holds, so a removed request lowers
     * the count.
     */
    private int locationRequests() {
        return shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).size();
    }

    @Test
    public void startRegistersEveryPart() {
        assertTrue(ServiceStateController.INSTANCE.services.contains(service) && service.batteryMonitor.registered);
        // Two broadcast receivers and two network callbacks are expected once the service has
        // started.
        assertEquals(2, shadowOf(app).getRegisteredReceivers().size());
        assertEquals(2, shadowOf(network).getNetworkCallbacks().size());
        // The updates, and the current-location request of the first periodic fetch
        assertEquals(2, locationRequests());
        // Right after start a fetch is in progress and the foreground notification is attached.
        assertTrue(service.isFetchingLocation && shadowOf(service).isLastForegroundNotificationAttached());
        shadowOf(locations).simulateLocation(fix(10f));
        // Idling the main looper delivers the simulated fix, which must end the fetch in progress.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.isFetchingLocation);
    }

    @Test
    public void locationFixIsUsableFallsBackOrNeedsAProvider() {
        Location usable = fix(10f);
        Location last = fix(500f);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, last);
        // Accuracy 10 is usable, so it comes back as is with true; accuracy 101 and a null
        // location both fall back to the last known fix (accuracy 500) with false.
        fetch(usable);
        fetch(fix(101f));
        fetch(null);
        assertEquals(List.of(List.of(usable, true), List.of(last, false), List.of(last, false)), fixes);
        service.locationProvider = null;
        // With no provider the fetch throws IllegalStateException, and its message names
        // locationProvider.
        assertTrue(assertThrows(IllegalStateException.class, () -> fetch(null)).getMessage().contains("locationProvider"));
    }

    @Test
    public void trackingIntervalIsMinutesInMillis() {
        service.config.intervalMinutes = 5;
        // Selector 6 gives the interval in milliseconds: 5 minutes is 5 × 60000 = 300000, a
        // negative value gives 0, and a null config gives 60000.
        assertEquals(300000L, new ServiceShutdownTask(service, 6).invoke());
        service.config.intervalMinutes = -3;
        assertEquals(0L, new ServiceShutdownTask(service, 6).invoke());
        service.config = null;
        assertEquals(60000L, new ServiceShutdownTask(service, 6).invoke());
    }

    /**
     * Sends a battery broadcast on a scale of 100, so level is a percentage, then idles so the
     * receiver handles it.
     */
    private void battery(int level, int plugged) {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void criticalUnpluggedBatteryStopsTracking() {
        battery(5, BatteryManager.BATTERY_PLUGGED_USB);
        battery(6, 0);
        assertFalse(shadowOf(service).isStoppedBySelf());
        // Neither 5% while plugged into USB nor 6% unplugged stops the service; 5% unplugged does,
        // and the battery monitor is unregistered.
        battery(5, 0);
        assertTrue(shadowOf(service).isStoppedBySelf() && !service.batteryMonitor.registered);
    }

    @Test
    public void stopUndoesEveryPartOnce() {
        // The jobs are captured first because stopping sets these fields to null.
        CancellableJob trackingJob = service.trackingJob;
        CancellableJob syncJob = service.syncManager.syncJob;
        LocationForegroundService.stopTracking(service, StopReason.BATTERY, 4);
        // The second pass follows onDestroy after the stop, so every check must hold again:
        // stopping and destroying together undo each part only once.
        for (int repeat = 0; repeat < 2; repeat++) {
            assertFalse(ServiceStateController.INSTANCE.services.contains(service) || service.registeredWithStateController);
            assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty() && shadowOf(network).getNetworkCallbacks().isEmpty());
            assertFalse(service.batteryMonitor.registered || service.conditionMonitor.running);
            assertTrue(trackingJob.cancelled && syncJob.cancelled);
            assertNull(service.networkMonitor.listener);
            assertNull(service.trackingJob);
            assertNull(service.syncManager.syncJob);
            assertNull(service.locationProvider);
            assertTrue(shadowOf(service).isForegroundStopped() && shadowOf(service).isStoppedBySelf());
            // Neither updates nor periodic fetches are requested any more
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
            assertEquals(0, locationRequests());
            service.onDestroy();
        }
    }
}
