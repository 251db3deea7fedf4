/*
 * The foreground service that tracks the device's location. Its creation registers it with the
 * state controller and sets up the receivers, monitors, network callbacks, location updates and a
 * periodic location fetch; stopTracking undoes them step by step through ServiceShutdownTask.
 */
package com.Colota.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.IBinder;

import com.Colota.location.LocationProvider;

import kotlin.jvm.functions.Function2;

import unnamed.AppLog;
import unnamed.BatteryMonitor;
import unnamed.CancellableJob;
import unnamed.ConditionMonitor;
import unnamed.LambdaDispatcher;
import unnamed.LocationConfig;
import unnamed.NetworkMonitor;
import unnamed.PeriodicTask;
import unnamed.ServiceShutdownTask;
import unnamed.ServiceStateController;
import unnamed.StopReason;
import unnamed.SyncManager;
import unnamed.UnitResult;

/**
 * Runs location tracking as a foreground service. onCreate registers with ServiceStateController
 * and builds the monitors, the updates listener and a PeriodicTask that asks for a current fix
 * every interval. Every fix, repeating or one-off, goes through one LambdaDispatcher into a
 * logging callback. onStartCommand posts the notification that keeps the service in the
 * foreground, and stopTracking runs the numbered ServiceShutdownTask steps in a fixed order.
 */
public class LocationForegroundService extends Service {
    /**
     * Set to true on each periodic fetch, just before the current-fix request goes out.
     */
    public boolean isFetchingLocation;
    public LocationProvider locationProvider;
    public boolean registeredWithStateController;
    // Registered at the start and unregistered by stop step 2; it acts on no broadcast
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };
    public BatteryMonitor batteryMonitor;
    public ConditionMonitor conditionMonitor;
    public LocationConfig config;
    public PeriodicTask periodicTask;
    public CancellableJob trackingJob;
    public SyncManager syncManager;
    public NetworkMonitor networkMonitor;
    public CancellableJob pendingJob;
    public Object pendingRequest;

    // A fix is usable when its accuracy is known and within 100 metres
    public static boolean isLocationUsable(Location location) {
        // The hasAccuracy check matters because a fix without accuracy reports 0, which would pass
        // on its own; exactly 100 metres still passes.
        return location.hasAccuracy() && location.getAccuracy() <= 100f;
    }

    // Runs every stop step in order, the final shutdown last; the int is kept as callers pass it
    public static void stopTracking(LocationForegroundService service, StopReason reason, int flags) {
        AppLog.debug("LocationService", "Stopping tracking: " + reason);
        // Step 6 is left out here because onCreate invokes it to read the tracking interval.
        for (int action : new int[] {1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13}) {
            new ServiceShutdownTask(service, action).invoke();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceStateController.INSTANCE.register(this);
        registeredWithStateController = true;
        registerReceiver(receiver, new IntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        batteryMonitor = new BatteryMonitor(this);
        conditionMonitor = new ConditionMonitor();
        syncManager = new SyncManager();
        networkMonitor = new NetworkMonitor(this, available -> {
            AppLog.debug("LocationService", "Network available: " + available);
            return UnitResult.INSTANCE;
        });
        config = new LocationConfig();
        // The interval is read before the updates request and the periodic task, since both take
        // it; the cast needs step 6 to return a Long.
        long intervalMillis = (Long) new ServiceShutdownTask(this, 6).invoke();
        Function2 onFix = (location, fresh) -> {
            // A fallback location arrives with fresh set to FALSE and is logged as last known; any
            // value other than TRUE is treated the same way.
            AppLog.debug("LocationService", "Location fix " + location + (Boolean.TRUE.equals(fresh) ? "" : " (last known)"));
            return UnitResult.INSTANCE;
        };
        LambdaDispatcher fixHandler = new LambdaDispatcher(this, 3, onFix);
        // The same dispatcher serves as the updates listener here and as the current-fix callback
        // below.
        locationProvider = new LocationProvider(this, fixHandler::invoke);
        locationProvider.requestUpdates(intervalMillis);
        trackingJob = new CancellableJob();
        // The task posts its first run when it is built, so the first fetch runs on the main
        // thread soon after onCreate and then repeats each interval.
        periodicTask = new PeriodicTask(intervalMillis, () -> {
            isFetchingLocation = true;
            locationProvider.getCurrentLocation(fixHandler);
        });
        AppLog.debug("LocationService", "Tracking started, every " + intervalMillis + " ms");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The channel must exist before a notification that names it is shown; creating a channel
        // again with the same id does not add a second one.
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("location", "Location tracking", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, "location")
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentTitle("Tracking location")
                .build();
        startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The stop steps run before super.onDestroy, while the service is still intact.
        stopTracking(this, StopReason.DESTROYED, 0);
        super.onDestroy();
    }

    public void stopUpdates() {
        // The provider is null once releaseResources has run.
        if (locationProvider != null) {
            locationProvider.removeUpdates();
        }
    }

    // Drops the provider and the config, which no earlier stop step released
    public void releaseResources() {
        locationProvider = null;
        config = null;
    }

    public void finishShutdown() {
        // The notification is removed before the service stops itself.
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }
}
